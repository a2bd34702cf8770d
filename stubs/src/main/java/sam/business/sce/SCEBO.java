// Stand-in for the core library's SCEBO: rules of the stock module shared by screens.
package sam.business.sce;

import sam.vo.sce.Bc06;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;

public class SCEBO extends ProcessoMultitec {

	/** The label (Bc06) of the barcode read (its number), or null when no label has it. */
	public Bc06 verificaLeituraCodBarSam(String codigo) {
		if (codigo == null || codigo.trim().length() == 0) return null;
		return new ConsultaSQL().unicoDe(Bc06.class, "WHERE bc06num = :c ORDER BY bc06id", "c", codigo.trim());
	}
}
