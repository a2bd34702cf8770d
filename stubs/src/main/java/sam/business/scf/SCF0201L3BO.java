// Stand-in for the core library's SCF0201L3BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF0201L3BO extends ProcessoMultitec {
}
