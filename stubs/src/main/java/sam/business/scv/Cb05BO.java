// Stand-in for the core library's Cb05BO: rules of the purchase budgets.
package sam.business.scv;

import sam.business.kernel.ConsultaSQL;
import java.util.Date;
import sam.kernel.ProcessoMultitec;

public class Cb05BO extends ProcessoMultitec {

	/** Deletes the entity's current-account rows (Cb05) made by the document of this type and number. */
	public void estornarContaCorrenteEntidadeByDocumento(Long idAb15, Integer num, Long idAb80, Date data) {
		new ConsultaSQL().executar("DELETE FROM Cb05 WHERE cb05ent = :ent AND cb05doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = :tipo AND ea01num = :num AND ea01ent = :ent)",
				"tipo", idAb15, "num", num, "ent", idAb80);
	}
}
