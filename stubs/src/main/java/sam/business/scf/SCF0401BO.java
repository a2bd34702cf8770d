// Stand-in for the core library's SCF0401BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF0401BO extends ProcessoMultitec {
}
