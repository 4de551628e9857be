package ticker
// Messages
case object Start
