/* Stand-in for the com.sun.scenario effects, which no registry serves: the nodes take them and draw none. */
package com.sun.scenario.effect

abstract class Effect

class DropShadow extends Effect
