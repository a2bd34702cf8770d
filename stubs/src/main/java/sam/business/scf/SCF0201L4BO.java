// Stand-in for the core library's SCF0201L4BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF0201L4BO extends ProcessoMultitec {
}
