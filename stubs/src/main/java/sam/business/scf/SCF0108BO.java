// Stand-in for the core library's SCF0108BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF0108BO extends ProcessoMultitec {
}
