// Stand-in for the core library's SMR2013BO: posts the cost of closed service orders to the financial module as documents (Da02) in instalments.
package sam.business.smr;

import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.business.scf.Da02BO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da02;
import sam.vo.scf.Da021;
import sam.vo.smr.Be25;

public class SMR2013BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	/**
	 * Adds up the total of the orders (services + labour + supplies + expenses + equipment, as the screen's "Valor") of each business unit
	 * and creates, through Da02BO, one document per instalment for the unit's entity (ab36ent), numbered after the company's last
	 * document of the type, with the unit and the split of each instalment by the orders' cost centres (be25's, else the unit's: Da021):
	 * first due date given, the next ones every dias days (moved from a weekend to the following Monday when asked); the last instalment
	 * takes the rounding rest. The orders are marked as posted (be25scf = 1).
	 */
	public void gerarFinanceiroOS(List ordens, Ab49 codLct, String descr, Ab15 tipo, Ab19 oper, Ab02 port, Integer numParcelas, Date primeiroVcto,
			Integer dias, boolean vctoParaSegunda, String obs) throws Exception {
		if (ordens == null || ordens.isEmpty()) throw new ValidacaoException("Nenhuma ordem de serviço selecionada.");
		if (tipo == null) throw new ValidacaoException("Necessário informar o tipo de documento.");
		if (primeiroVcto == null) throw new ValidacaoException("Necessário informar o primeiro vencimento.");
		int parcelas = numParcelas == null || numParcelas.intValue() < 1 ? 1 : numParcelas.intValue();
		int intervalo = dias == null ? 30 : dias.intValue();
		Map<Long, Ab36> unidades = new LinkedHashMap<>();
		Map<Long, Map<Ab20, Decimal>> centros = new LinkedHashMap<>();
		for (Object o : ordens) {
			Be25 be25 = (Be25) o;
			Decimal v = z(be25.getBe25servico()).add(z(be25.getBe25exec())).add(z(be25.getBe25insumo())).add(z(be25.getBe25despesas())).add(z(be25.getBe25equipamentos()));
			Ab36 un = be25.getAb36();
			Long chave = un == null ? null : un.getAb36id();
			unidades.put(chave, un);
			Ab20 cc = be25.getAb20() != null ? be25.getAb20() : un == null ? null : un.getAb20();
			centros.computeIfAbsent(chave, k -> new LinkedHashMap<>()).merge(cc, v, (a, b) -> a.add(b));
		}
		Da02BO da02BO = new Da02BO();
		sql.beginTransaction();
		try {
			for (Map.Entry<Long, Map<Ab20, Decimal>> u : centros.entrySet()) {
				Decimal total = new Decimal();
				for (Decimal v : u.getValue().values()) total = total.add(v);
				if (total.signum() <= 0) throw new ValidacaoException("As ordens de serviço selecionadas não têm valor a lançar.");
				int numero = RootDAO.factory.getDa02DAO().findProximoNumero(tipo.getAb15id());
				Decimal parcela = new Decimal(total.divide(new Decimal(parcelas), 2, RoundingMode.DOWN));
				Ab36 unidade = unidades.get(u.getKey());
				Calendar venc = Calendar.getInstance();
				venc.setTime(primeiroVcto);
				Decimal lancado = new Decimal();
				for (int p = 1; p <= parcelas; p++) {
					verificaCancelamento();
					Calendar d = (Calendar) venc.clone();
					if (vctoParaSegunda) {
						if (d.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) d.add(Calendar.DAY_OF_MONTH, 2);
						else if (d.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) d.add(Calendar.DAY_OF_MONTH, 1);
					}
					Decimal valor = p == parcelas ? total.subtract(lancado) : parcela;
					lancado = lancado.add(valor);
					Da02 da02 = new Da02();
					da02.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
					da02.setAb80ByDa02ent(unidade == null ? null : unidade.getAb80());
					da02.setAb36(unidade);
					da02.setAb49(codLct);
					da02.setAb15(tipo);
					da02.setAb19(oper);
					da02.setAb02(port);
					da02.setDa02num(numero);
					da02.setDa02parcela(p + "/" + parcelas);
					da02.setDa02descr(descr);
					da02.setDa02obs(obs);
					da02.setDa02dtemis(sam.util.MetodosDiversos.criaDataSemHora());
					da02.setDa02dtlcto(sam.util.MetodosDiversos.criaDataSemHora());
					da02.setDa02dtvctoo(d.getTime());
					da02.setDa02dtvcton(d.getTime());
					da02.setDa02valor(valor);
					da02.setDa02rp(1);
					Decimal rateado = new Decimal();
					int n = 0;
					for (Map.Entry<Ab20, Decimal> cc : u.getValue().entrySet()) {
						Decimal parte = ++n == u.getValue().size() ? valor.subtract(rateado) : new Decimal(valor.multiply(cc.getValue()).divide(total, 2, RoundingMode.HALF_UP));
						rateado = rateado.add(parte);
						if (cc.getKey() != null) new Da021().comporEntidade(da02, cc.getKey(), parte);
					}
					da02BO.gravaDocumentoFinanceiro(da02);
					venc.add(Calendar.DAY_OF_MONTH, intervalo);
				}
			}
			for (Object o : ordens) {
				Be25 be25 = RootDAO.factory.getBe25DAO().get(((Be25) o).getBe25id());
				be25.setBe25scf(1);
				sql.saveOrUpdate(be25);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	private static Decimal z(Decimal d) {
		return d == null ? new Decimal() : d;
	}
}
