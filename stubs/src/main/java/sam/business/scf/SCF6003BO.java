// Stand-in for the core library's SCF6003BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF6003BO extends ProcessoMultitec {
}
