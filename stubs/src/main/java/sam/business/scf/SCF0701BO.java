// Stand-in for the core library's SCF0701BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF0701BO extends ProcessoMultitec {
}
