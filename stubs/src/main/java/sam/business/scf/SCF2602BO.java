// Stand-in for the core library's SCF2602BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF2602BO extends ProcessoMultitec {
}
