// Stand-in for the core library's SCF0508BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF0508BO extends ProcessoMultitec {
}
