// Stand-in for the core library's SCF3010BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF3010BO extends ProcessoMultitec {
}
