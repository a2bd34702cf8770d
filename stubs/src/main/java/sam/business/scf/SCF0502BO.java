// Stand-in for the core library's SCF0502BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF0502BO extends ProcessoMultitec {
}
