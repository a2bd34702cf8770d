// Stand-in for the core library's SCF0201BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF0201BO extends ProcessoMultitec {
}
