// Stand-in for the core library's SCF1002BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF1002BO extends ProcessoMultitec {
}
