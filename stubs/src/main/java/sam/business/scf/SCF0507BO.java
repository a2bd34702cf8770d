// Stand-in for the core library's SCF0507BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF0507BO extends ProcessoMultitec {
}
