// Stand-in for the core library's SCF6002BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF6002BO extends ProcessoMultitec {
}
