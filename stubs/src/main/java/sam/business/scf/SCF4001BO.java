// Stand-in for the core library's SCF4001BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF4001BO extends ProcessoMultitec {
}
