// Stand-in for the core library's BO of SCC0901 (posting of the calculated commissions to the accounting module).
package sam.business.scc;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab80;
import sam.vo.scc.Dc01;
import sam.vo.scc.Dc02;
import sam.vo.sgc.Eb07;
import sam.vo.sgc.Eb071;

public class SCC0901BO extends ComissoesBO {

	/**
	 * The calculations (Dc02) dated in the period, not yet posted, of the representatives of the range that post to the accounting
	 * module (ab80rsccsgc 1) become entries of the lot on dtLcto: one per value field with an accounting parameter (Dc01) and a value
	 * other than zero, debit and credit from the parameter's fixed account (origin 0) or the representative's account of the
	 * parameter's sequence (Ab805), history from the parameter's standard history ($1 document name, $4 calculation date, $5
	 * representative, $6 observation). The lot is saved when new and its value grows by the entries; the calculations are marked posted.
	 */
	public void lancarComissoesNoSGC(ParametrosWhere whereAb80, Date dtCalcIni, Date dtCalcFin, Eb07 lote, Date dtLcto, String observacao) throws Exception {
		if (lote == null) throw new ValidacaoException("É necessário informar o nome do lote.");
		if (dtLcto == null) throw new ValidacaoException("Necessário informar a data dos lançamentos.");
		if (dtCalcIni != null && dtCalcFin != null && dtCalcIni.after(dtCalcFin)) throw new ValidacaoException("A data de cálculo inicial é maior que a final.");
		List<Dc01> params = sql.listar(Dc01.class, "WHERE true" + RootDAO.getWherePadrao("AND", Dc01.class, null) + " ORDER BY dc01campovlr, dc01id");
		if (params.isEmpty()) throw new ValidacaoException("Não foram encontrados os parâmetros para contabilização das comissões.");
		List<Ab80> reps = listaRepresentantes(whereAb80, "COALESCE(ab80rsccsgc, 0) = 1");
		sam.business.sgc.Eb07BO eb07bo = ProcessoMultitec.factory.getEb07BO();
		sql.beginTransaction();
		try {
			if (lote.getEb07id() == null) eb07bo.gravarLoteContabil(lote, false, false);
			Decimal total = dec(lote.getEb07valor());
			for (Ab80 rep : reps) {
				List<Dc02> calculos = sql.listar(Dc02.class, "WHERE dc02rep = :rep AND COALESCE(dc02sgc, 0) = 0 AND dc02data BETWEEN CAST(:ini AS timestamp) AND CAST(:fim AS timestamp) ORDER BY dc02data",
						"rep", rep.getAb80id(), "ini", limite(dtCalcIni, true), "fim", limite(dtCalcFin, false));
				for (Dc02 dc02 : calculos) {
					setMensagem("Contabilizando " + rep.getAb80codigo());
					for (Dc01 p : params) {
						Integer campo = p.getDc01campovlr();
						if (campo == null || campo < 0 || campo > 129) continue;
						Decimal v = dec(dc02.getValor(campo));
						if (v.signum() == 0) continue;
						Ab21 deb = conta(rep, p.getDc01deb(), p.getDc01debseq(), p.getAb21ByDc01ctafixadeb());
						Ab21 cred = conta(rep, p.getDc01cred(), p.getDc01credseq(), p.getAb21ByDc01ctafixacred());
						if (v.signum() < 0) {
							Ab21 t = deb;
							deb = cred;
							cred = t;
							v = v.negative();
						}
						Eb071 e = new Eb071();
						e.setEb07(lote);
						e.setAb80(rep);
						e.setEb071data(dtLcto);
						e.setAb21ByEb071ctadeb(deb);
						e.setAb21ByEb071ctacred(cred);
						e.setEb071valor(v);
						e.setEb071ctacc(0);
						e.setEb071historico(historico(p.getAb23() == null ? null : p.getAb23().getAb23redacao(), dc02, rep, observacao));
						eb07bo.gravarLancamentoContabil(e, false, false);
						total = total.sum(v);
					}
					sql.executar("UPDATE Dc02 SET dc02sgc = 1 WHERE dc02id = :id", "id", dc02.getDc02id());
				}
			}
			lote.setEb07valor(total);
			sam.business.sgc.Lotes.gravaValor(lote);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/** Origin 0: the fixed account; otherwise the representative's account (Ab805) of that sequence. */
	private Ab21 conta(Ab80 rep, Integer origem, Integer seq, Ab21 fixa) {
		if (origem == null || origem == 0) return fixa;
		Object id = sql.valorDe("SELECT ab21 FROM Ab805 WHERE ab80 = :rep AND ab805seq = :seq ORDER BY ab805id LIMIT 1", "rep", rep.getAb80id(), "seq", seq);
		return id == null ? null : RootDAO.factory.getAb21DAO().get(((Number) id).longValue());
	}

	private static String historico(String redacao, Dc02 dc02, Ab80 rep, String obs) {
		String h = redacao == null ? "Comissões $5 $4" : redacao;
		String nome = rep.getAa80() == null ? rep.getAb80codigo() : rep.getAa80().getAa80na();
		return h.replace("$1", "Cálculo das comissões").replace("$4", new SimpleDateFormat("dd/MM/yyyy").format(dc02.getDc02data()))
				.replace("$5", nome == null ? "" : nome).replace("$6", obs == null ? "" : obs).replace("$2", "").replace("$3", "").trim();
	}
}
