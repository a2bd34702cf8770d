// Stand-in for the core library's SCF0603BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF0603BO extends ProcessoMultitec {
}
