// Stand-in for the core library's SCF0201P3BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF0201P3BO extends ProcessoMultitec {
}
