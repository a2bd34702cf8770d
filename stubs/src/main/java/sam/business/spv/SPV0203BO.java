// Plain stand-in for the core library's SPV0203BO (point of sale: closing of a sale into a document, its instalments and the receivables of those not paid at the cash, stock exits, vouchers and the cash entry; no tax is computed).
package sam.business.spv;

import java.lang.reflect.Field;
import java.sql.Time;
import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab39;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab80;
import sam.vo.cas.Aa85;
import sam.vo.scf.Da10;
import sam.vo.scf.Da11;
import sam.vo.scf.Da112;
import sam.vo.scf.Da60;
import sam.vo.scf.Da601;
import sam.vo.scn.Db10;
import sam.vo.scn.Db20;
import sam.vo.spv.Cc10;
import sam.vo.spv.SPVConfig;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

/**
 * The closing makes a sale document (Ea01, operation 1) of the PCD's document type with one item (Ea011) per sale entry (Db10): quantity, unit and total
 * in the value fields the CAS parameters CAMPODOCQTDE, CAMPOQTDEFAT, CAMPOQTDESCE, CAMPODOCUNIT, CAMPODOCTOTAL and CAMPOTOTALGERAL name, discount and surcharge in
 * CAMPODESCONTO and CAMPOACRESCIMO (0 when none). The document is approved and unblocked at the closing, and saved with its stock and finance integrated (posted
 * here) and its other systems in its PCD's states, those on-line integrated in the same save (Ea01BO.gravarDocumentoIntegrado). The instalments (Ea013) the screen put in the
 * document are saved with it, those it was not paid with at the cash (aReceber: not of a form that makes a treasury row, nor a voucher's) each with its
 * receivable of the customer (Da02, as SRF2502 makes an instalment's: SRF2502BO.documentosFinanceiros, created by SPV0203), the CPF/CNPJ typed, carrier, driver, driver's CPF and vehicle in its additional data, and the volumes' brand, number and kind (the document holds no volume). The payment rows (Da112, with those of a return that are not posted to accounting) go
 * into one entry (Da11, Da11BO.gravaLancamento) of the cash account, linked to the open cash control (Da601); the open receivables (Ea013, Ea06) of the sale documents concluded
 * (ea01idsAtrelados, SPV0210) are received by it (SPV0230BO.baixar). The entries not yet sent to stock leave it under the movement code; the
 * vouchers paid with are used up, the change may become a new voucher, and a return/exchange is settled as SPV0202P3BO does. The sale's entries are then
 * deleted and its unit freed; the business unit's reservations given (SCN0506) are checked out at that instant, with their history row. The receipt form (formaImpressao 1) prints the document as the receipt, as many copies as asked. No tax is computed.
 */
public class SPV0203BO extends ProcessoMultitec {

	/** The PCD's notes (ab18obs, ab18obsdoc) and the entity's code, for the document's notes 1, 2 and 4. */
	public String[] setarObservacoes(Ab80 ab80, Ab18 ab18) {
		return new String[] { ab18 == null ? null : ab18.getAb18obs(), ab18 == null ? null : ab18.getAb18obsdoc(), ab80 == null ? null : ab80.getAb80codigo() };
	}

	public String efetuarFechamentoVenda(Ea01 ea01, Ab80 ab80, String ni, String msgCupom, boolean concatenaNA, boolean concatenaUN, Ab80 ab80rep, List<Db10> vendas, Ab36 ab36,
			Ab18 ab18, String obs1, String obs2, String obs4, String obsDigitada, Integer despFrete, Ab80 ab80transp, String motorista, String cpfMotorista, Aa85 aa85,
			String marca, String numero, String especie, Decimal volume, List<Da112> da112s, List<Da112> da112sNaoContabiliza, Da10 da10, String tipoDescAcresc,
			Decimal vlrDescAcresc, MultiMap mapFormasPagto, Integer formaImpressao, String caminhoRecibo, Integer copiasRecibo, Ab20 ab20, Decimal valorTotalBruto,
			Decimal acrescimo, Decimal desconto, Decimal valorTotal, Decimal percDesconto, Decimal percAcrescimo, Decimal troco, Decimal diferenca, boolean exibeDadosAdicionais,
			Ab59 ab59, Cc10 cc10, Ab39 ab39Dev, Da11 da11Dev, Ea01 ea01Dev, Integer escolhaAcertoFin, List<Db20> db20s, Da60 da60, boolean gerarValeTroco,
			List<Long> ea01idsAtrelados, SPVConfig config, Integer nViasRecibo, boolean gerarIntegracaoBancaria, Ab45 ab45) throws Exception {
		if (vendas == null || vendas.isEmpty()) throw new ValidacaoException("Não há itens na venda.");
		if (ab18 == null || ab18.getAb15ByAb18doctipo() == null) throw new ValidacaoException("PCD da venda sem tipo de documento.");
		Date agora = new Date();
		RootDAO<Ea01> dao = RootDAO.factory.getEa01DAO();
		dao.beginTransaction();
		try {
			ea01.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
			ea01.setAb18(ab18);
			ea01.setAb15ByEa01tipo(ab18.getAb15ByAb18doctipo());
			ea01.setEa01num(RootDAO.factory.getEa01DAO().findNextNumLctoByTipoDocAndEcfSerie(ab18.getAb15ByAb18doctipo().getAb15id(), null));
			ea01.setAb80ByEa01ent(ab80);
			ea01.setAb80ByEa01rep0(ab80rep);
			ea01.setEa01oper(1);
			ea01.setEa01dtemis(sam.util.MetodosDiversos.criaDataSemHora());
			ea01.setEa01hremis(new Time(agora.getTime()));
			ea01.setEa01tipooper(ab18.getAb18tipooper());
			ea01.setEa01dtes(ea01.getEa01dtemis());
			ea01.setEa01hres(ea01.getEa01hremis());
			ea01.setEa01obs1(obs1);
			ea01.setEa01obs2(obs2);
			ea01.setEa01obs3(obsDigitada);
			ea01.setEa01obs4(obs4);
			// approved and unblocked at the closing, as SPV0202P1P3's cancellation lists the receipts
			ea01.setEa01aprovdata(ea01.getEa01dtemis());
			ea01.setEa01dtdesbloq(ea01.getEa01dtemis());
			// the transport data typed in the additional data (SPV0203P3): the volumes' here, carrier, driver and vehicle below
			ea01.setEa01marca(marca);
			ea01.setEa01numero(numero);
			ea01.setEa01especie(especie);
			if (ni != null && !ni.trim().isEmpty()) ea01.getDadosAdicionaisEa012().setEa012ni(ni);
			// the kind of the entity's registration (0 CNPJ, 1 CPF) as the document's screen saves it: the typed one a CPF by its 11 digits
			sam.vo.srf.Ea012 ea012 = ea01.getDadosAdicionaisEa012();
			if (ea012.getEa012ti() == null) ea012.setEa012ti(ni != null && ni.replaceAll("\\D", "").length() == 11 ? 1 : 0);
			ea012.setAb80ByEa012despacho(ab80transp);
			ea012.setEa012motorista(motorista);
			ea012.setEa012cpfmotorista(cpfMotorista);
			ea012.setAa85ByEa012veiculo1(aa85);
			sam.business.scv.Ea01BO.valoresDeDocumentoNovo(ea01);
			int qtde = campo("CAMPOQTDEFAT"), docQtde = campo("CAMPODOCQTDE"), qtdeSce = campo("CAMPOQTDESCE"), unit = campo("CAMPODOCUNIT"), total = campo("CAMPODOCTOTAL"), geral = campo("CAMPOTOTALGERAL"),
					desc = campo("CAMPODESCONTO"), acresc = campo("CAMPOACRESCIMO");
			Decimal soma = new Decimal(0);
			int seq = 1;
			for (Db10 db10 : vendas) {
				Ea011 item = new Ea011();
				item.setAa65(ea01.getAa65());
				item.setEa01ByEa011doc(ea01);
				item.setEa011seq(seq++);
				item.setAb50(db10.getAb50());
				item.setEa011umv(db10.getAb50() == null ? null : db10.getAb50().getAb50umv());
				item.setAb36(db10.getAb36());
				item.setAb37(db10.getAb37());
				item.setAb20(db10.getAb20());
				Decimal t = nvl(db10.getDb10total()).subtract(nvl(db10.getDb10desc())).add(nvl(db10.getDb10acresc()));
				valor(item, qtde, db10.getDb10qt());
				valor(item, docQtde, db10.getDb10qt());
				valor(item, qtdeSce, db10.getDb10qt());
				valor(item, unit, db10.getDb10unit());
				valor(item, total, db10.getDb10total());
				valor(item, desc, nvl(db10.getDb10desc()));
				valor(item, acresc, nvl(db10.getDb10acresc()));
				valor(item, geral, new Decimal(t));
				soma = soma.sum(t);
				ea01.addToEa011s(item);
			}
			valor(ea01, geral, valorTotal != null ? valorTotal : soma);
			valor(ea01, total, valorTotalBruto != null ? valorTotalBruto : soma);
			// the instalments not paid at the cash become the customer's receivables, as SRF2502 makes them, tied to them in the document's save
			sam.business.srf.SRF2502BO.documentosFinanceiros(ea01, aReceber(ea01, mapFormasPagto), java.math.BigDecimal.ONE, "SPV0203");
			// stock (the entries' exits) and finance (the cash entry and the receivables) are posted here: integrated; the other systems take the PCD's states, the on-line ones integrated now
			sam.business.scv.Ea01BO.gravarDocumentoIntegrado(ea01, true, true, false, false, false);
			for (sam.vo.srf.Ea013 ea013 : ea01.getEa013s()) {
				if (ea013.getAb39() == null) continue;
				ea013.getAb39().setAb39pagto(ea01.getEa01dtemis());
				ea013.getAb39().setAb39quita(1);
				RootDAO.factory.getAb39DAO().saveOrUpdate(ea013.getAb39());
			}
			if (gerarValeTroco && troco != null && troco.compareTo(0d) > 0) {
				Ab39 vale = new Ab39();
				vale.setAb39num(RootDAO.factory.getAb39DAO().findProxNumVale());
				vale.setAb80(ab80);
				vale.setAb39emis(ea01.getEa01dtemis());
				vale.setAb39valor(troco);
				vale.setAb39obs("TROCO DA VENDA " + ea01.getEa01num());
				RootDAO.factory.getAb39DAO().saveOrUpdate(vale);
			}
			if (cc10 != null) ProcessoMultitec.factory.getSPV0202P3BO().devolucaoTrocaAcertoFinanceiro(cc10, ab39Dev, da11Dev, ea01Dev, da60, escolhaAcertoFin, config);
			if (da112sNaoContabiliza != null && da112s != null) da112s.addAll(da112sNaoContabiliza);
			Da11 da11 = null;
			if (da112s != null && !da112s.isEmpty() && da10 != null) {
				Decimal recebido = new Decimal(0);
				for (Da112 d : da112s) recebido = recebido.sum(nvl(d.getDa112valor()));
				da11 = new Da11();
				da11.setDa10(da10);
				da11.setAb15(ab18.getAb15ByAb18doctipo());
				da11.setDa11num(ea01.getEa01num());
				da11.setDa11data(ea01.getEa01dtemis());
				da11.setDa11dtemis(ea01.getEa01dtemis());
				da11.setDa11dc(0);
				da11.setDa11valor(recebido);
				da11.setAb80(ab80);
				da11.setDa11hist("VENDA " + ea01.getEa01num() + (ab80 == null ? "" : " - " + ab80.getAb80codigo()));
				ProcessoMultitec.factory.getDa11BO().gravaLancamento(da11);
				for (Da112 d : da112s) SPV0310BO.gravarTesouraria(da11, d);
				movimentoCaixa(da60, da11, agora);
			}
			if (ea01idsAtrelados != null) for (Long id : ea01idsAtrelados) {
				Ea01 atrelado = dao.get(id);
				for (sam.vo.scf.Da02 d : java.util.stream.Stream.concat(atrelado.getEa013s().stream().map(sam.vo.srf.Ea013::getDa02), atrelado.getEa06s().stream().map(sam.vo.srf.Ea06::getDa02))
						.toArray(sam.vo.scf.Da02[]::new))
					if (d != null && d.getDa02dtpgto() == null) SPV0230BO.baixar(d, d.getDa02valor(), null, null, null, null, null, da11, ea01.getEa01dtemis());
			}
			for (Db10 db10 : vendas) {
				SPV0201BO.baixarEstoque(db10, ab59);
				if (db10.getDb10id() != null) RootDAO.factory.getDb10DAO().delete(db10);
			}
			if (ab36 != null) RootDAO.factory.getAb36DAO().updateSetarEmUso(ab36.getAb36id(), 0);
			if (db20s != null) {
				for (Db20 db20 : db20s) {
					if (db20.getDb20checkout() == null) db20.setDb20checkout(agora.getTime());
					RootDAO.factory.getDb20DAO().saveOrUpdate(db20);
					sam.business.scn.SCN0505BO.registrar(db20, "Check-out");
				}
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
		if (Integer.valueOf(1).equals(formaImpressao)) return imprimirRecibo(ea01, caminhoRecibo, nViasRecibo != null ? nViasRecibo : copiasRecibo, config);
		return null;
	}

	/**
	 * The instalments (Ea013, in their order) the sale was not paid with at the cash: the payment rows (mapFormasPagto: ab38, mapParcelamento) hand theirs in
	 * that order, one per row without a plan, else one per row of its plan, while the instalment is of the row's type (ab15): the change removes the zeroed
	 * instalments of its type, so a row whose instalment is no longer the next has none left; out are those of a form that makes a treasury row (ab38gerartes 1: they go into the
	 * cash entry), of a row with neither form nor plan (the return, deposit or value already paid the screen adds), those after the rows (the change), those a
	 * voucher (ab39) pays and those without a positive value. Without rows (SPV0401's exchange) all are; a row without a form but with a plan (SPV0201P4's) is.
	 */
	static List<sam.vo.srf.Ea013> aReceber(Ea01 ea01, MultiMap formas) {
		List<sam.vo.srf.Ea013> parcelas = new java.util.ArrayList<>(ea01.getEa013s()), r = formas == null ? parcelas : new java.util.ArrayList<>();
		for (int f = 0, i = 0; formas != null && f < formas.size(); f++) {
			sam.vo.cgs.Ab38 ab38 = (sam.vo.cgs.Ab38) formas.getValueAt(f, "ab38");
			MultiMap plano = (MultiMap) formas.getValueAt(f, "mapParcelamento");
			Object tipo = id((sam.vo.cgs.Ab15) formas.getValueAt(f, "ab15"));
			boolean receber = ab38 == null ? plano != null : !Integer.valueOf(1).equals(ab38.getAb38gerartes());
			for (int n = plano == null ? 1 : plano.size(); n > 0 && i < parcelas.size() && java.util.Objects.equals(tipo, id(parcelas.get(i).getAb15())); n--, i++)
				if (receber) r.add(parcelas.get(i));
		}
		r.removeIf(p -> p.getAb39() != null || p.getEa013valor() == null || p.getEa013valor().signum() <= 0);
		return r;
	}

	private static Object id(sam.vo.cgs.Ab15 tipo) {
		return tipo == null ? null : tipo.getAb15id();
	}

	/** Prints the receipt (the sale document in the template caminhoRecibo) on the configuration's IDM printer, once per copy; a failure is the warning returned, the sale stays closed. */
	private String imprimirRecibo(Ea01 ea01, String caminhoRecibo, Integer copias, SPVConfig config) {
		try {
			net.sf.jasperreports.engine.JasperPrint jp = ProcessoMultitec.factory.getSRF3001BO().criaDadosIDMDocumento(ea01.getEa01id(), caminhoRecibo, 0, null);
			for (int i = 0; copias != null && i < copias; i++) sam.kernel.util.ReportUtils.imprimirJasperPrintByNomeImpressora(jp, config == null ? null : config.getNomeImpressoraIDM());
			return null;
		} catch (Exception e) {
			return "Venda encerrada, mas o recibo não foi impresso: " + e.getMessage();
		}
	}

	/** The treasury entry of a returned sale gets the posting code and the document's number (no accounting rules are applied here). */
	public void comporLctoContabilTesouraria(Ea01 ea01, Ab49 ab49, Da11 da11, int dc) {
		if (da11 == null) return;
		da11.setAb49(ab49);
		if (ea01 != null) da11.setDa11num(ea01.getEa01num());
		da11.setDa11dc(dc);
	}

	static int campo(String ccp) {
		Decimal d = RootDAO.factory.getAb01DAO().findOneDecimalByCcp(ccp, "CAS");
		if (d == null) throw new ValidacaoException("Parâmetro " + ccp + " não encontrado.");
		return d.intValue();
	}

	/** Sets the record's value field number n (ea011vlrN, ea01vlrN...). */
	static void valor(Object registro, int n, Decimal v) {
		String prefixo = registro.getClass().getSimpleName().toLowerCase() + "vlr" + n;
		for (Class<?> c = registro.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(prefixo);
				f.setAccessible(true);
				f.set(registro, v);
				return;
			} catch (NoSuchFieldException e) {
				continue;
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	static Decimal nvl(Decimal d) {
		return d == null ? new Decimal(0) : d;
	}

	/** Saves the cash movement (Da601) of the entry on the cash register at the instant, when a cash register is given (SPV0202P3BO, SPV0203BO). */
	static void movimentoCaixa(Da60 da60, Da11 da11, Date agora) {
		if (da60 != null) {
			Da601 da601 = new Da601();
			da601.setDa601cc(da60);
			da601.setDa601data(agora);
			da601.setDa601hora(new Time(agora.getTime()));
			da601.setDa601lcto(da11);
			RootDAO.factory.getDa601DAO().saveOrUpdate(da601);
		}
	}
}
