// Stand-in for the core library's SCF0109BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF0109BO extends ProcessoMultitec {
}
