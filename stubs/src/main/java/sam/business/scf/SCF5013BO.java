// Stand-in for the core library's SCF5013BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF5013BO extends ProcessoMultitec {
}
