// Plain stand-in for the core library's SPV0401BO (point of sale: return/exchange of items of sale documents; no tax is computed).
package sam.business.spv;

import java.lang.reflect.Field;
import java.sql.Time;
import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab39;
import sam.vo.cgs.Ab60;
import sam.vo.scn.Db10;
import sam.vo.spv.Cc10;
import sam.vo.spv.SPVConfig;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea019;

/**
 * A return makes an entry document (Ea01, operation 0) of the PCD's document type and operation type, with the return reason and the sale's entity and representatives, holding one item per returned sale
 * item (Ea011 of the sale document, tied to it by the sale document's Ea019, which SRF0101 lists under Devoluções and Ea01BO.obterSdoDoItemDevolvido deducts):
 * the returned quantity (CAMPOQTDEFAT, CAMPODOCQTDE, CAMPOQTDESCE) at the sale's unit price, in the value fields of the CAS parameters. A return/exchange in process
 * (Cc10) keeps the document, the sale document, the unit, the consumer, the returned value and the settlement (to pay minus to receive: SPV0402 and
 * SPV0202P3 show it under A Pagar when positive, under A Receber when negative), as SPV0402 cancels it. The return document enters on the day of the return (ea01dtes, ea01hres).
 * The returned goods enter stock under the PCD's entry movement (ab18codmovent) in the sale item's status and local, at the unit cost the sale's
 * exit took them out at (the item's average price when no exit names the sale, as the point of sale's), and the document is saved with its stock integrated (1); its other
 * integration states, and its stock without that movement, take the PCD's, those on-line (1) integrated in the same save (Ea01BO.gravarDocumentoIntegrado). The exchanged items become sale entries (Db10) of the unit, closed
 * with the return's settlement in the sale's closing, with the payment form and instalments chosen; gerarVale makes a voucher (Ab39) of the value to pay, notificacaoContasReceber abates the customer's open documents to receive by it (SPV0202P3BO).
 * When the return is closed here (escolhaTela 2: voucher, notice to accounts receivable or receipt) it is settled at once, no longer left in process for
 * the cash, and the exchanged items are closed into a receipt document (encerrarTroca). The return's voucher (the return document in the configuration's IDM
 * template for it) is printed on the IDM printer as many times as the copies asked (nViasComprovante), before the commit: a voucher that cannot be printed leaves nothing saved.
 */
public class SPV0401BO extends ProcessoMultitec {

	private Ea01 ea01Dev;

	public Ea01 getEa01Dev() {
		return ea01Dev;
	}

	public void gravarDevolucaoTroca(MultiMap itensDev, Ab18 ab18, Ab19 motivo, String consumidor, Ab36 ab36, MultiMap itensTroca, String obs, Decimal pagar, Decimal receber,
			Long ab80idAgente, Decimal totalDevolucao, Decimal totalTroca, Long ab38id, Integer parcelas, Ab31 ab31Recibo, Integer nViasRecibo, Integer escolhaTela,
			boolean gerarVale, boolean notificacaoContasReceber, Ab60 ab60, Integer formaImpressao, SPVConfig config, Integer nViasComprovante) throws Exception {
		if (itensDev == null || itensDev.size() == 0) throw new ValidacaoException("Não há itens a devolver.");
		if (ab18 == null || ab18.getAb15ByAb18doctipo() == null) throw new ValidacaoException("PCD da devolução sem tipo de documento.");
		boolean encerrar = Integer.valueOf(2).equals(escolhaTela) && itensTroca != null && itensTroca.size() > 0;
		Ab18 ab18Recibo = encerrar ? RootDAO.factory.getAb18DAO().findByUniqueKey(config == null ? null : config.getCodigoPCDRecibo()) : null;
		if (encerrar && ab18Recibo == null) throw new ValidacaoException("PCD para Recibo não encontrado, verifique o arquivo SPVConfig.xml.");
		int qtde = SPV0203BO.campo("CAMPOQTDEFAT"), docQtde = SPV0203BO.campo("CAMPODOCQTDE"), qtdeSce = SPV0203BO.campo("CAMPOQTDESCE"), unit = SPV0203BO.campo("CAMPODOCUNIT"), total = SPV0203BO.campo("CAMPODOCTOTAL"), geral = SPV0203BO.campo("CAMPOTOTALGERAL");
		RootDAO<Ea01> dao = RootDAO.factory.getEa01DAO();
		Date agora = new Date();
		dao.beginTransaction();
		try {
			Ea01 dev = new Ea01();
			dev.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
			dev.setAb18(ab18);
			dev.setAb15ByEa01tipo(ab18.getAb15ByAb18doctipo());
			dev.setEa01num(RootDAO.factory.getEa01DAO().findNextNumLctoByTipoDocAndEcfSerie(ab18.getAb15ByAb18doctipo().getAb15id(), null));
			sam.business.scv.Ea01BO.valoresDeDocumentoNovo(dev);
			dev.setEa01oper(0);
			dev.setEa01tipooper(ab18.getAb18tipooper());
			dev.setEa01dtemis(sam.util.MetodosDiversos.criaDataSemHora());
			dev.setEa01hremis(new Time(agora.getTime()));
			dev.setEa01dtes(dev.getEa01dtemis());
			dev.setEa01hres(dev.getEa01hremis());
			dev.setAb19ByEa01devmotivo(motivo);
			dev.setAb60(ab60);
			dev.setEa01obs3(obs);
			Ea01 venda = null;
			Decimal soma = new Decimal(0);
			ConsultaSQL sql = new ConsultaSQL();
			java.util.List<Ea019> devolvidos = new java.util.ArrayList<Ea019>();
			for (int i = 0; i < itensDev.size(); i++) {
				Ea011 orig = RootDAO.factory.getEa011DAO().get(itensDev.getValorLong(i, "ea011id"));
				if (orig == null) throw new ValidacaoException("Item do documento de venda não encontrado.");
				if (venda == null) venda = orig.getEa01ByEa011doc();
				Decimal q = SPV0203BO.nvl(itensDev.getValorDecimal(i, "qtde"));
				Decimal u = SPV0203BO.nvl(valor(orig, unit));
				Decimal t = new Decimal(q.multiply(u).setScale(2, java.math.RoundingMode.HALF_UP));
				Ea011 item = new Ea011();
				item.setAa65(dev.getAa65());
				item.setEa01ByEa011doc(dev);
				item.setEa011seq(i + 1);
				item.setAb50(orig.getAb50());
				item.setEa011umv(orig.getEa011umv());
				item.setAb36(ab36 != null ? ab36 : orig.getAb36());
				item.setAb54(orig.getAb54());
				item.setAb19ByEa011local(orig.getAb19ByEa011local());
				SPV0203BO.valor(item, qtde, q);
				SPV0203BO.valor(item, docQtde, q);
				SPV0203BO.valor(item, qtdeSce, q);
				SPV0203BO.valor(item, unit, u);
				SPV0203BO.valor(item, total, t);
				SPV0203BO.valor(item, geral, t);
				soma = soma.sum(t);
				dev.addToEa011s(item);
				Ea019 ea019 = new Ea019();
				ea019.setEa011ByEa019seq(orig);
				ea019.setEa011ByEa019seqd(item);
				ea019.setEa01ByEa019docd(dev);
				devolvidos.add(ea019);
				if (ab18.getAb59ByAb18codmovent() != null) {
					sam.vo.sce.Bc02 bc02 = new sam.vo.sce.Bc02();
					bc02.setAb50ByBc02item(orig.getAb50());
					bc02.setBc02data(dev.getEa01dtemis());
					bc02.setBc02dtemis(dev.getEa01dtemis());
					bc02.setAb59(ab18.getAb59ByAb18codmovent());
					bc02.setBc02mov(ab18.getAb59ByAb18codmovent().getAb59mov() == null ? 0 : ab18.getAb59ByAb18codmovent().getAb59mov());
					bc02.setBc02descrmov(ab18.getAb59ByAb18codmovent().getAb59descr());
					bc02.setAb36(item.getAb36());
					bc02.setAb54(item.getAb54());
					bc02.setAb19(item.getAb19ByEa011local());
					Ea01 doc = orig.getEa01ByEa011doc();
					Decimal custo = sam.business.sce.Bc02BO.custoDaSaida(sql, orig.getAb50().getAb50id(), doc.getAb15ByEa01tipo() == null ? null : doc.getAb15ByEa01tipo().getAb15id(),
							doc.getEa01num(), doc.getAb80ByEa01ent() == null ? null : doc.getAb80ByEa01ent().getAb80id());
					bc02.setBc02custo(custo.multiply(q).round(2));
					bc02.setAb80ByBc02ent(orig.getEa01ByEa011doc().getAb80ByEa01ent());
					bc02.setAb15ByBc02tipo(dev.getAb15ByEa01tipo());
					bc02.setBc02num(dev.getEa01num());
					bc02.setBc02qt(q);
					new sam.business.sce.Bc02BO().gravarMovimento(bc02);
				}
			}
			if (venda != null) {
				// the sale's entity and representatives, so the commissions (SCC0602) and the listings by representative (SRF8501, SRF8502) net the return
				dev.setAb80ByEa01ent(venda.getAb80ByEa01ent());
				sam.business.scv.Ea01BO.copiaRepresentantes(venda, dev);
			}
			SPV0203BO.valor(dev, total, soma);
			SPV0203BO.valor(dev, geral, soma);
			// stock integrated when posted above under the entry movement; the rest as the PCD says, the on-line ones integrated now
			sam.business.scv.Ea01BO.gravarDocumentoIntegrado(dev, ab18.getAb59ByAb18codmovent() != null, false, false, false, false);
			for (Ea019 ea019 : devolvidos) {
				sql.saveOrUpdate(ea019);
				sql.ligaAoDono(ea019, ConsultaSQL.colunaDono(Ea01.class, Ea019.class), ea019.getEa011ByEa019seq().getEa01ByEa011doc().getEa01id());
			}
			Cc10 cc10 = new Cc10();
			cc10.setEa01(dev);
			cc10.setCc10docvda(venda);
			cc10.setCc10un(ab36);
			cc10.setCc10ent(dev.getAb80ByEa01ent());
			cc10.setCc10rep(ab80idAgente == null ? null : RootDAO.factory.getAb80DAO().get(ab80idAgente));
			cc10.setCc10consumidor(consumidor);
			cc10.setCc10vlrdev(totalDevolucao != null ? totalDevolucao : soma);
			cc10.setCc10vlracerto(new Decimal(SPV0203BO.nvl(pagar).subtract(SPV0203BO.nvl(receber))));
			cc10.setCc10obs(obs);
			RootDAO.factory.getCc10DAO().saveOrUpdate(cc10);
			SPV0201BO spv0201 = ProcessoMultitec.factory.getSPV0201BO();
			sam.vo.cgs.Ab38 ab38 = ab38id == null ? null : RootDAO.factory.getAb38DAO().get(ab38id);
			java.util.List<Db10> troca = new java.util.ArrayList<Db10>();
			for (int i = 0; itensTroca != null && i < itensTroca.size(); i++) {
				Db10 db10 = spv0201.criarLancamento(RootDAO.factory.getAb50DAO().get(itensTroca.getValorLong(i, "ab50id")), ab36, cc10.getCc10ent(), itensTroca.getValorDecimal(i, "quantidade"),
						itensTroca.getValorDecimal(i, "unitario"), null, null, cc10.getCc10rep(), obs, ab60, null);
				if (itensTroca.getValorDecimal(i, "total") != null) db10.setDb10total(itensTroca.getValorDecimal(i, "total"));
				db10.setDb10desc(SPV0203BO.nvl(itensTroca.getValorDecimal(i, "desconto")));
				db10.setDb10acresc(SPV0203BO.nvl(itensTroca.getValorDecimal(i, "acrescimo")));
				db10.setAb38(ab38);
				db10.setDb10parcelas(parcelas);
				spv0201.gravarLancamento(db10);
				troca.add(db10);
			}
			if (gerarVale && pagar != null && pagar.compareTo(0d) > 0) {
				Ab39 vale = new Ab39();
				vale.setAb39num(RootDAO.factory.getAb39DAO().findProxNumVale());
				vale.setAb80(cc10.getCc10ent());
				vale.setAb39consumidor(consumidor);
				vale.setAb39emis(dev.getEa01dtemis());
				vale.setAb39valor(pagar);
				vale.setAb39obs("DEVOLUCAO " + dev.getEa01num());
				RootDAO.factory.getAb39DAO().saveOrUpdate(vale);
			}
			Integer escolhaAcertoFin = gerarVale ? Integer.valueOf(1) : notificacaoContasReceber ? Integer.valueOf(3) : null;
			if (encerrar) encerrarTroca(troca, cc10, dev, ab18Recibo, ab36, ab31Recibo, receber, totalTroca, obs, formaImpressao, nViasRecibo, escolhaAcertoFin, config);
			else if (Integer.valueOf(2).equals(escolhaTela))
				ProcessoMultitec.factory.getSPV0202P3BO().devolucaoTrocaAcertoFinanceiro(cc10, null, null, dev, null, escolhaAcertoFin, config);
			if (nViasComprovante != null && nViasComprovante > 0) {
				net.sf.jasperreports.engine.JasperPrint jp = ProcessoMultitec.factory.getSRF3001BO().criaDadosIDMDocumento(dev.getEa01id(), config == null ? null : config.getCaminhoNomeIDMComprovanteDevolucaoTroca(), 0, null);
				for (int i = 0; i < nViasComprovante; i++) sam.kernel.util.ReportUtils.imprimirJasperPrintByNomeImpressora(jp, config == null ? null : config.getNomeImpressoraIDM());
			}
			dao.commit();
			ea01Dev = dev;
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	/**
	 * Closes the exchanged items here (escolhaTela 2) into a receipt document of the configuration's receipt PCD, as the sale's closing does (SPV0203BO):
	 * the value to receive in the instalments of the receipt's payment condition (Ea01BO.parcelamento), the items leaving stock under the
	 * configuration's movement code and the return/exchange settled.
	 */
	private void encerrarTroca(java.util.List<Db10> troca, Cc10 cc10, Ea01 dev, Ab18 ab18Recibo, Ab36 ab36, Ab31 ab31Recibo, Decimal receber, Decimal totalTroca, String obs,
			Integer formaImpressao, Integer nViasRecibo, Integer escolhaAcertoFin, SPVConfig config) throws Exception {
		Ea01 venda = new Ea01();
		Decimal zero = new Decimal(0);
		if (ab31Recibo != null && receber != null && receber.compareTo(0d) > 0) {
			MultiMap parcelas = ProcessoMultitec.factory.getEa01BO().parcelamento(ab31Recibo.getAb31id(), 1, false, new Date(), null, null, receber, receber, null, null, null, 0, 0,
					zero, 0, zero, 0, zero, zero, null, 0, 0);
			for (int i = 0; i < parcelas.size(); i++) {
				sam.vo.srf.Ea013 ea013 = new sam.vo.srf.Ea013();
				ea013.setEa013parcela(i + 1);
				ea013.setEa013dtvcton(parcelas.getValorDate(i, "dtVctoNominal"));
				ea013.setEa013dtvctor(parcelas.getValorDate(i, "dtVctoReal"));
				ea013.setEa013valor(parcelas.getValorDecimal(i, "vlrParcela"));
				ea013.setEa013multa(zero);
				ea013.setEa013juros(zero);
				ea013.setEa013encargos(zero);
				ea013.setEa013desconto(zero);
				ea013.setEa013docfinanc(1);
				ea013.setAb15(ab18Recibo.getAb15ByAb18doctipo());
				venda.addToEa013s(ea013);
			}
		}
		sam.vo.cgs.Ab59 ab59 = config.getCodigoMovimentacaoSCE() == null ? null : RootDAO.factory.getAb59DAO().findByUniqueKey(config.getCodigoMovimentacaoSCE());
		ProcessoMultitec.factory.getSPV0203BO().efetuarFechamentoVenda(venda, cc10.getCc10ent(), null, null, false, false, cc10.getCc10rep(), troca, ab36, ab18Recibo, null, null, null, obs,
				null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, formaImpressao, config.getCaminhoNomeIDMRecibo(), nViasRecibo, null,
				totalTroca, zero, zero, totalTroca, zero, zero, null, null, false, ab59, cc10, null, null, dev, escolhaAcertoFin, null, null, false, null, config, nViasRecibo, false, null);
	}

	private static Decimal valor(Object registro, int n) {
		try {
			Field f = registro.getClass().getDeclaredField(registro.getClass().getSimpleName().toLowerCase() + "vlr" + n);
			f.setAccessible(true);
			return (Decimal) f.get(registro);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}
}
