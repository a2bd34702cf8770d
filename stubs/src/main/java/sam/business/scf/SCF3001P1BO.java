// Stand-in for the core library's SCF3001P1BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF3001P1BO extends ProcessoMultitec {
}
