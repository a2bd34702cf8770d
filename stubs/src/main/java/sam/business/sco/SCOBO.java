// Stand-in for the core library's SCOBO: the budget module's shared business object (SCO0301 only holds it).
package sam.business.sco;

import sam.kernel.ProcessoMultitec;

public class SCOBO extends ProcessoMultitec {
}
