// Stand-in for the core library's ConsistenciaBO.
package sam.business.kernel;

import sam.kernel.ProcessoMultitec;

public class ConsistenciaBO extends ProcessoMultitec {
}
