// Stand-in for the core library's BO of SCC0701 (calculation of the commissions of a credit period).
package sam.business.scc;

import java.util.Date;
import java.util.List;

import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab80;
import sam.vo.scc.Dc02;
import sam.vo.scc.Dc04;

public class SCC0701BO extends ComissoesBO {

	/**
	 * For each representative of the range that posts commissions (ab80rscclcto above 0): the commission documents (Dc04) not yet
	 * calculated whose credit date is in the period and the entries (Dc03) not yet calculated dated in it become one calculation (Dc02)
	 * of dtCalculo. Value field 0 of the calculation gets the documents' commissions (base x rate / 100 where a document has none);
	 * each entry goes to its own value field, subtracted when its sign (dc03sdi) is 1, left out when it is 2 (Ignora). Documents and entries get the calculation date.
	 * A representative that already has a calculation on that date is refused.
	 */
	public void calcularComissoes(ParametrosWhere whereAb80, Date dtCredIni, Date dtCredFin, Date dtCalculo) throws Exception {
		if (dtCalculo == null) throw new ValidacaoException("Necessário informar a data do cálculo.");
		if (dtCredIni != null && dtCredFin != null && dtCredIni.after(dtCredFin)) throw new ValidacaoException("A data de crédito inicial é maior que a final.");
		Date ini = limite(dtCredIni, true);
		Date fim = limite(dtCredFin, false);
		List<Ab80> reps = listaRepresentantes(whereAb80, "COALESCE(ab80rscclcto, 0) > 0");
		sql.beginTransaction();
		try {
			for (Ab80 rep : reps) {
				setMensagem("Calculando " + rep.getAb80codigo());
				List<Dc04> docs = sql.listar(Dc04.class, "WHERE dc04rep = :rep AND dc04dtcalc IS NULL AND dc04dtcredito BETWEEN CAST(:ini AS timestamp) AND CAST(:fim AS timestamp)",
						"rep", rep.getAb80id(), "ini", ini, "fim", fim);
				ListResultSet lctos = sql.consultar("SELECT dc03id, dc03campo, dc03sdi, dc03valor FROM Dc03 WHERE dc03rep = :rep AND dc03dtcalc IS NULL "
						+ "AND dc03data BETWEEN CAST(:ini AS timestamp) AND CAST(:fim AS timestamp)", "rep", rep.getAb80id(), "ini", ini, "fim", fim);
				if (docs.isEmpty() && lctos.size() == 0) continue;
				Object ja = sql.valorDe("SELECT count(*) FROM Dc02 WHERE dc02rep = :rep AND dc02data = CAST(:data AS timestamp)", "rep", rep.getAb80id(), "data", dtCalculo);
				if (((Number) ja).intValue() > 0) {
					throw new ValidacaoException("Já existe cálculo de comissões nesta data para o representante " + rep.getAb80codigo() + ".");
				}
				Dc02 dc02 = new Dc02();
				dc02.setAb80(rep);
				dc02.setDc02data(dtCalculo);
				dc02.setDc02dtcredi(dtCredIni);
				dc02.setDc02dtcredf(dtCredFin);
				dc02.setDc02scf(0);
				dc02.setDc02sgc(0);
				for (int i = 0; i < 130; i++) dc02.setValor(i, new Decimal(0));
				for (Dc04 dc04 : docs) {
					Decimal comis = dc04.getDc04vlrcomis() == null || dc04.getDc04vlrcomis().signum() == 0
							? comissao(dc04.getDc04bccomis(), dc04.getDc04txcomis()) : dc04.getDc04vlrcomis();
					dc02.setValor(0, dec(dc02.getValor(0)).sum(comis));
					sql.executar("UPDATE Dc04 SET dc04vlrcomis = :v, dc04dtcalc = CAST(:data AS timestamp) WHERE dc04id = :id", "v", comis, "data", dtCalculo, "id", dc04.getDc04id());
				}
				for (int i = 0; i < lctos.size(); i++) {
					Integer campo = lctos.getInteger(i, "dc03campo");
					int c = campo == null || campo < 0 || campo > 129 ? 0 : campo;
					Decimal v = dec(lctos.getDecimal(i, "dc03valor"));
					Integer sdi = lctos.getInteger(i, "dc03sdi");
					if (sdi == null || sdi != 2) dc02.setValor(c, dec(dc02.getValor(c)).sum(sdi != null && sdi == 1 ? v.negative() : v));
					sql.executar("UPDATE Dc03 SET dc03dtcalc = CAST(:data AS timestamp) WHERE dc03id = :id", "data", dtCalculo, "id", lctos.getLong(i, "dc03id"));
				}
				sql.saveOrUpdate(dc02);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
