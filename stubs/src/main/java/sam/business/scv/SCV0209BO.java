// Stand-in for the core library's SCV0209BO: destining item requests (SI) to a supply order (OS, from stock), a purchase order (OC) or as not authorized.
package sam.business.scv;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab50;
import sam.vo.scv.Cb01;
import sam.vo.scv.Cb02;
import sam.vo.scv.Cb021;
import sam.vo.scv.Cb03;
import sam.vo.scv.Cb031;
import sam.vo.scv.Cb04;
import sam.vo.scv.Cb041;
import sam.vo.scv.Cb0411;

public class SCV0209BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	/**
	 * For each item of the map (ab50id, qtdeOS, qtdeOC, qtdeNA, obs) the request lines of the item in the requests (by request number)
	 * get, in that order, the supply order quantity, the purchase order quantity and the not authorized one, and point to the orders
	 * created: supply orders (Cb03, status 0) with the OS quantities and purchase orders (Cb04, with the buyer and payment condition) with
	 * the OC quantities; one order per utilization date of the lines when porDataUtilizacao, else one. The purchase order has one line per
	 * item when agruparItens, else one per request line; with considerarLoteMinimo an item's supply order quantity is raised to its minimum lot and to a multiple of its lot multiplier;
	 * with cotacoesHomologados each purchase line gets a quotation (Cb0411) of each approved supplier of the item (Cb01). The requests
	 * become in process (1).
	 */
	public void gravarDestinarSolicitacoes(List<Long> cb02ids, MultiMap itens, Ab18 pcd, Aa30 comprador, boolean porDataUtilizacao, boolean agruparItens,
			boolean considerarLoteMinimo, boolean cotacoesHomologados) {
		if (cb02ids == null || cb02ids.isEmpty()) throw new ValidacaoException("Nenhuma solicitação foi selecionada.");
		Map<String, Cb03> oss = new LinkedHashMap<String, Cb03>();
		Map<String, Cb04> ocs = new LinkedHashMap<String, Cb04>();
		Map<String, Cb041> linhasOC = new LinkedHashMap<String, Cb041>();
		Date hoje = sam.business.sce.SCEFiltro.inicioDia(new Date(), 0);
		java.util.List<Cb021> alteradas = new java.util.ArrayList<Cb021>();
		for (int i = 0; i < itens.size(); i++) {
			Long ab50id = itens.getValorLong(i, "ab50id");
			Ab50 ab50 = sql.unicoDe(Ab50.class, "WHERE ab50id = :id", "id", ab50id);
			BigDecimal restOS = valor(itens.getValorDecimal(i, "qtdeOS"));
			BigDecimal restOC = valor(itens.getValorDecimal(i, "qtdeOC"));
			BigDecimal restNA = valor(itens.getValorDecimal(i, "qtdeNA"));
			if (considerarLoteMinimo && restOS.signum() > 0 && ab50.getAb50lotemin() != null) restOS = restOS.max(ab50.getAb50lotemin());
			if (considerarLoteMinimo && restOS.signum() > 0 && ab50.getAb50multilote() != null && ab50.getAb50multilote().signum() > 0)
				restOS = restOS.divide(ab50.getAb50multilote(), 0, java.math.RoundingMode.CEILING).multiply(ab50.getAb50multilote());
			List<Cb021> linhas = sql.listar(Cb021.class, "INNER JOIN Cb02 ON cb021.cb02 = cb02id WHERE cb021.cb02 IN (:ids) AND cb021.ab50 = :item ORDER BY cb02num, cb021id",
					"ids", cb02ids, "item", ab50id);
			for (int l = 0; l < linhas.size(); l++) {
				Cb021 linha = linhas.get(l);
				boolean ultima = l == linhas.size() - 1;
				BigDecimal falta = valor(linha.getCb021qt());
				BigDecimal os = ultima ? restOS : restOS.min(falta);
				falta = falta.subtract(os).max(BigDecimal.ZERO);
				BigDecimal oc = ultima ? restOC : restOC.min(falta);
				falta = falta.subtract(oc).max(BigDecimal.ZERO);
				BigDecimal na = ultima ? restNA : restNA.min(falta);
				restOS = restOS.subtract(os);
				restOC = restOC.subtract(oc);
				restNA = restNA.subtract(na);
				String chaveData = porDataUtilizacao && linha.getCb021dtutil() != null ? new java.text.SimpleDateFormat("yyyyMMdd").format(linha.getCb021dtutil()) : "";
				linha.setCb021qtos(new Decimal(os));
				linha.setCb021qtoc(new Decimal(oc));
				linha.setCb021qtna(new Decimal(na));
				alteradas.add(linha);
				if (os.signum() > 0) {
					Cb03 cb03 = oss.get(chaveData);
					if (cb03 == null) {
						cb03 = new Cb03();
						cb03.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
						cb03.setAa30(getVariaveisDoSistema().getUsuarioLogado());
						cb03.setCb03data(hoje);
						cb03.setCb03status(Integer.valueOf(0));
						oss.put(chaveData, cb03);
					}
					Cb031 item = new Cb031();
					item.setAb50(ab50);
					item.setCb031qt(new Decimal(os));
					item.setCb031dtutil(linha.getCb021dtutil());
					item.setCb031solicitante(linha.getCb02() == null ? null : linha.getCb02().getCb02solicitante());
					item.setAb20(linha.getCb02() == null ? null : linha.getCb02().getAb20());
					item.setAb36(linha.getCb02() == null ? null : linha.getCb02().getAb36());
					cb03.addToCb031s(item);
					linha.setCb03(cb03);
				}
				if (oc.signum() > 0) {
					Cb04 cb04 = ocs.get(chaveData);
					if (cb04 == null) {
						cb04 = new Cb04();
						cb04.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
						cb04.setAa30(comprador);
						cb04.setAb18(pcd);
						cb04.setCb04data(hoje);
						ocs.put(chaveData, cb04);
					}
					String chaveLinha = chaveData + "/" + ab50id + (agruparItens ? "" : "/" + linha.getCb021id());
					Cb041 item = linhasOC.get(chaveLinha);
					if (item == null) {
						item = new Cb041();
						item.setAb50(ab50);
						item.setAa50(ab50.getAa50());
						item.setCb04(cb04);
						item.setCb041seq(Integer.valueOf(cb04.getCb041s().size() + 1));
						item.setCb041qt(new Decimal(0));
						if (cotacoesHomologados) {
							for (Cb01 forn : sql.listar(Cb01.class, "WHERE cb01item = :item" + RootDAO.getWherePadrao("AND", Cb01.class, null) + " ORDER BY cb01id", "item", ab50id)) {
								Cb0411 cot = new Cb0411();
								cot.setAb80(forn.getAb80());
								cot.setAb31(forn.getAb31());
								cot.setCb0411data(hoje);
								cot.setCb0411descr(forn.getCb01descr());
								cot.setCb0411umc(forn.getCb01umc());
								item.addToCb0411s(cot);
							}
						}
						cb04.addToCb041s(item);
						linhasOC.put(chaveLinha, item);
					}
					item.setCb041qt(item.getCb041qt().sum(oc));
					linha.setCb04(cb04);
				}
			}
		}
		Object maxOS = sql.valorDe("SELECT MAX(cb03num) FROM Cb03 WHERE true" + RootDAO.getWherePadrao("AND", Cb03.class, null));
		int numOS = maxOS == null ? 0 : ((Number) maxOS).intValue();
		for (Cb03 cb03 : oss.values()) {
			cb03.setCb03num(Integer.valueOf(++numOS));
			sql.saveOrUpdate(cb03);
		}
		Object maxOC = sql.valorDe("SELECT MAX(cb04num) FROM Cb04 WHERE true" + RootDAO.getWherePadrao("AND", Cb04.class, null));
		int numOC = maxOC == null ? 0 : ((Number) maxOC).intValue();
		for (Cb04 cb04 : ocs.values()) {
			cb04.setCb04num(Integer.valueOf(++numOC));
			sql.saveOrUpdate(cb04);
		}
		for (Cb021 linha : alteradas) {
			sql.saveOrUpdate(linha);
		}
		for (Long id : cb02ids) {
			Cb02 cb02 = sql.unicoDe(Cb02.class, "WHERE cb02id = :id", "id", id);
			if (cb02 != null) {
				cb02.setCb02status(Integer.valueOf(1));
				sql.saveOrUpdate(cb02);
			}
		}
	}

	private static BigDecimal valor(BigDecimal v) {
		return v == null ? BigDecimal.ZERO : v;
	}
}
