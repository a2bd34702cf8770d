// Stand-in for the core library's SCF0201P1BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF0201P1BO extends ProcessoMultitec {
}
