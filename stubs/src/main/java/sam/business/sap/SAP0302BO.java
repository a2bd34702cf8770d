// Plain stand-in for the core library's BO of SAP0302 (new fair value of fixed assets: straight-line corporate rate from fair value, useful life and residual value, no accounting-standard rules).
package sam.business.sap;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sap.Ec03;
import sam.vo.sap.Ec033;
import sam.vo.sgc.Eb07;
import sam.vo.sgc.Eb071;

public class SAP0302BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	/**
	 * For each row (ec03, vj new fair value, vu useful life in months, vr residual value): the asset's book value on the date (value
	 * less the fiscal depreciation up to the last posted month, or the last evaluation's fair value), an evaluation (Ec033) with the
	 * result (fair value less book value) and the new corporate rate (straight line: (vj - vr) / vu x 12 / vj x 100); the asset gets the
	 * fair value as its corporate value, the rate, useful life, residual value and the date as the start of its corporate depreciation.
	 * With a lot, the result is posted on the date: a gain debit ec01ctadvg, credit ec01ctacvg (history histGanho), a loss debit
	 * ec01ctadvp, credit ec01ctacvp (histPerda), accounts of the asset's classification.
	 */
	public void gerarDepreciacaoSocietaria(Date data, MultiMap avaliacoes, Eb07 lote, String histPerda, String histGanho) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data da avaliação.");
		if (avaliacoes == null || avaliacoes.size() == 0) throw new ValidacaoException("Nenhum novo valor justo foi informado.");
		Integer ultima = RootDAO.factory.getEc02DAO().findNumMesesDaUltimaContabilizacao();
		String dono = ConsultaSQL.colunaDono(Ec03.class, Ec033.class);
		sam.business.sgc.Eb07BO eb07bo = ProcessoMultitec.factory.getEb07BO();
		sql.beginTransaction();
		try {
			if (lote != null && lote.getEb07id() == null) eb07bo.gravarLoteContabil(lote, false, false);
			Decimal totalLote = lote == null ? null : dec(lote.getEb07valor());
			for (int i = 0; i < avaliacoes.size(); i++) {
				Ec03 ec03 = RootDAO.factory.getEc03DAO().get(((Ec03) avaliacoes.getValueAt(i, "ec03")).getEc03id());
				Decimal vj = dec(avaliacoes.getValorDecimal(i, "vj"));
				Integer vu = avaliacoes.getValorInteger(i, "vu");
				Decimal vr = dec(avaliacoes.getValorDecimal(i, "vr"));
				String bem = ec03.getAb25ByEc03bem() == null ? "" : ec03.getAb25ByEc03bem().getAb25codigo();
				if (vu == null || vu <= 0) throw new ValidacaoException("Necessário informar a vida útil do bem " + bem + ".");
				if (vr.compareTo(vj) > 0) throw new ValidacaoException("O valor residual do bem " + bem + " é maior que o novo valor justo.");
				setMensagem("Avaliando " + bem);
				Ec033 anterior = RootDAO.factory.getEc033DAO().findUltimaAvaliacao(ec03.getEc03id());
				Decimal vcf = anterior != null && anterior.getEc033vcf() != null && anterior.getEc033vj() != null ? new Decimal(anterior.getEc033vj())
						: dec(ec03.getEc03va()).subtract(RootDAO.factory.getEc031DAO().findValorDepreciacaoPeriodoOrAcumulada(ultima, ec03.getEc03id(), false, 0));
				Decimal resultado = vj.subtract(vcf);
				Decimal taxa = vj.signum() == 0 ? new Decimal(0) : vj.subtract(vr).multiply(new Decimal(1200)).divide(vj.multiply(new Decimal(vu)), 4);
				Ec033 ec033 = new Ec033();
				ec033.setEc033data(data);
				ec033.setEc033vj(vj.toPlainString());
				ec033.setEc033vu(String.valueOf(vu));
				ec033.setEc033residual(vr.toPlainString());
				ec033.setEc033vcf(vcf);
				ec033.setEc033vlr(vj);
				ec033.setEc033result(resultado.toPlainString());
				ec033.setEc033taxa(taxa);
				sql.saveOrUpdate(ec033);
				sql.ligaAoDono(ec033, dono, ec03.getEc03id());
				sql.executar("UPDATE Ec03 SET ec03vj = :vj, ec03vas = :vj, ec03vidautil = :vu, ec03vr = :vr, ec03txdeprs = :tx, ec03dtimobs = CAST(:data AS timestamp) WHERE ec03id = :id",
						"vj", vj, "vu", vu, "vr", vr, "tx", taxa, "data", data, "id", ec03.getEc03id());
				if (lote != null && resultado.signum() != 0) {
					boolean ganho = resultado.signum() > 0;
					ListResultSet contas = sql.consultar("SELECT ec01ctadvg, ec01ctacvg, ec01ctadvp, ec01ctacvp FROM Ec03 " + SAPUtil.joinClassificacao() + "WHERE ec03id = :id",
							"sapnm", SAPUtil.numMeses(data), "id", ec03.getEc03id());
					Long deb = contas.size() == 0 ? null : contas.getLong(0, ganho ? "ec01ctadvg" : "ec01ctadvp");
					Long cred = contas.size() == 0 ? null : contas.getLong(0, ganho ? "ec01ctacvg" : "ec01ctacvp");
					if (deb == null && cred == null) throw new ValidacaoException("A classificação do bem " + bem + " não tem as contas de " + (ganho ? "ganho" : "perda") + " na avaliação.");
					Decimal v = ganho ? resultado : resultado.negative();
					Eb071 e = new Eb071();
					e.setEb07(lote);
					e.setEb071data(data);
					e.setAb21ByEb071ctadeb(deb == null ? null : RootDAO.factory.getAb21DAO().get(deb));
					e.setAb21ByEb071ctacred(cred == null ? null : RootDAO.factory.getAb21DAO().get(cred));
					e.setEb071valor(v);
					e.setEb071ctacc(0);
					String h = ganho ? histGanho : histPerda;
					e.setEb071historico(h == null ? (ganho ? "Ganho" : "Perda") + " na avaliação do bem " + bem : h);
					eb07bo.gravarLancamentoContabil(e, false, false);
					totalLote = totalLote.sum(v);
				}
			}
			if (lote != null) totalDoLote(sql, lote, totalLote);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	private static Decimal dec(Object o) {
		return o == null ? new Decimal(0) : o instanceof Decimal ? (Decimal) o : new Decimal(o.toString());
	}

	/** The batch's total becomes the value given, in the record and in the database, with its flag (Lotes.gravaValor; SAP0302BO, SAP0601BO). */
	static void totalDoLote(ConsultaSQL sql, Eb07 lote, Decimal total) {
		lote.setEb07valor(total);
		sam.business.sgc.Lotes.gravaValor(lote);
	}
}
