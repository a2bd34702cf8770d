// Stand-in for the core library's BO of SCC0801 (posting of the calculated commissions to the financial module).
package sam.business.scc;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab80;
import sam.vo.scc.Dc02;
import sam.vo.scc.Dc07;
import sam.vo.scf.Da02;

public class SCC0801BO extends ComissoesBO {

	/**
	 * The calculations (Dc02) dated in the period, not yet posted, of the representatives of the range that post to the financial
	 * module (ab80rsccscf 1) become documents to pay (Da02) to the representative: one per value field that has a parameter (Dc07, the
	 * representative's own or the general one) and a value other than zero, with the parameter's type, entry code, bearer, operation,
	 * issued on the calculation date, in the instalments of the parameter's payment condition (Ea01BO.parcelamento; one on the
	 * calculation date without it), numbered after the company's last number of the type and saved through Da02BO (which refuses a
	 * blocked date). The calculations are marked posted (dc02scf 1).
	 */
	public void lancarComissoesNoSCF(ParametrosWhere whereAb80, Date dtCalcIni, Date dtCalcFin) throws Exception {
		if (dtCalcIni != null && dtCalcFin != null && dtCalcIni.after(dtCalcFin)) throw new ValidacaoException("A data de cálculo inicial é maior que a final.");
		List<Dc07> params = sql.listar(Dc07.class, "WHERE true" + RootDAO.getWherePadrao("AND", Dc07.class, null) + " ORDER BY dc07campovlr, dc07id");
		if (params.isEmpty()) throw new ValidacaoException("Não foram encontrados os parâmetros para lançamento das comissões no financeiro.");
		List<Ab80> reps = listaRepresentantes(whereAb80, "COALESCE(ab80rsccscf, 0) = 1");
		sql.beginTransaction();
		try {
			for (Ab80 rep : reps) {
				List<Dc02> calculos = sql.listar(Dc02.class, "WHERE dc02rep = :rep AND COALESCE(dc02scf, 0) = 0 AND dc02data BETWEEN CAST(:ini AS timestamp) AND CAST(:fim AS timestamp) ORDER BY dc02data",
						"rep", rep.getAb80id(), "ini", limite(dtCalcIni, true), "fim", limite(dtCalcFin, false));
				if (calculos.isEmpty()) continue;
				Map<Integer, Dc07> porCampo = new LinkedHashMap<>();
				for (Dc07 p : params) {
					if (p.getAb80() != null && !p.getAb80().getAb80id().equals(rep.getAb80id())) continue;
					if (p.getAb80() != null || !porCampo.containsKey(p.getDc07campovlr())) porCampo.put(p.getDc07campovlr(), p);
				}
				for (Dc02 dc02 : calculos) {
					setMensagem("Lançando " + rep.getAb80codigo());
					for (Dc07 p : porCampo.values()) {
						Integer campo = p.getDc07campovlr();
						if (campo == null || campo < 0 || campo > 129) continue;
						Decimal v = dec(dc02.getValor(campo));
						if (v.signum() == 0) continue;
						Decimal valor = v.signum() < 0 ? v.negative() : v;
						// the payment condition of the parameter gives the instalments; all of them carry the company's next number of the type
						sam.kernel.util.MultiMap parcelas = new sam.business.scv.Ea01BO().parcelamento(p.getAb31() == null ? null : p.getAb31().getAb31id(), null, false,
								dc02.getDc02data(), null, dc02.getDc02data(), valor, valor, null, null, null, 0, 0, new Decimal(0), 0, new Decimal(0), 0, new Decimal(0),
								new Decimal(0), null, 0, null);
						int numero = RootDAO.factory.getDa02DAO().findProximoNumero(p.getAb15() == null ? null : p.getAb15().getAb15id());
						for (int k = 0; k < parcelas.size(); k++) {
							Da02 da02 = new Da02();
							da02.setAa65((Aa65) RootDAO.empresaDaSessao(Da02.class));
							da02.setAb80ByDa02ent(rep);
							da02.setAb15(p.getAb15());
							da02.setAb49(p.getAb49());
							da02.setAb02(p.getAb02());
							da02.setAb19(p.getAb19());
							da02.setDa02num(numero);
							da02.setDa02parcela(String.valueOf(parcelas.getValorInteger(k, "numero")));
							da02.setDa02dtemis(dc02.getDc02data());
							da02.setDa02dtlcto(dc02.getDc02data());
							da02.setDa02dtvctoo(parcelas.getValorDate(k, "dtVctoNominal"));
							da02.setDa02dtvcton(parcelas.getValorDate(k, "dtVctoNominal"));
							da02.setDa02dtvctor(parcelas.getValorDate(k, "dtVctoReal"));
							da02.setDa02valor(parcelas.getValorDecimal(k, "vlrParcela"));
							da02.setDa02rp(v.signum() > 0 ? 1 : 0);
							da02.setDa02prev(0);
							da02.setDa02quita(0);
							da02.setDa02descr("Comissões do cálculo de " + new java.text.SimpleDateFormat("dd/MM/yyyy").format(dc02.getDc02data()));
							new sam.business.scf.Da02BO().gravaDocumentoFinanceiro(da02);
						}
					}
					sql.executar("UPDATE Dc02 SET dc02scf = 1 WHERE dc02id = :id", "id", dc02.getDc02id());
				}
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
