// Stand-in for the core library's SCF0301BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF0301BO extends ProcessoMultitec {
}
