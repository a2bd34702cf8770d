// Stand-in for the core library's Ea01BO: rules of the documents and orders (Ea01): saving with numbering, totals, instalments, apportionment, approval, tie and undoing of their effects; the B2B exchange file is a plain XML of the document (PLAIN STAND-IN, not a trading partner's layout).
package sam.business.scv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa70;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.srf.DocVarFrete;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea0114;
import sam.vo.srf.Ea013;
import sam.vo.srf.Ea017;

/**
 * Documents are saved through the persistence stand-in with their lists (items, additional data, instalments, apportionment).
 * Effects kept in other modules (stock postings, financial documents, accounting) are made on the save, for the systems its
 * calculation parameter asks on-line, by SRF2502BO; undoing them deletes the rows that name the document, where such rows exist.
 */
public class Ea01BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	private static Decimal nz(Decimal d) {
		return d == null ? new Decimal(0) : d;
	}

	// ================================================================ saving

	/**
	 * Gives a document that a business object builds the flags and states that a document saved through its screen (SRF0101, SCV3001) carries when
	 * new, where they are still empty: not printed, not sent as NF-e, not served, not cancelled; the NF-e flag from its calculation parameter; the
	 * entity a supplier (ea01tipoent 1) in an entry or purchase (ea01oper 0, 2), else a customer (0), as SCV3001 saves it; its additional data
	 * (Ea012) with registrations of a CNPJ, no ICMS contributor, no waterway or Reinf data, as SRF0101 saves them unticked.
	 */
	public static void valoresDeDocumentoNovo(Ea01 doc) {
		if (doc.getEa01ecfserie() == null) doc.setEa01ecfserie("0");
		if (doc.getEa01ecfcaixa() == null) doc.setEa01ecfcaixa(0);
		if (doc.getEa01codconsumo() == null) doc.setEa01codconsumo(0);
		if (doc.getEa01alc() == null) doc.setEa01alc(0);
		if (doc.getEa01emissao() == null) doc.setEa01emissao(0);
		if (doc.getEa01idmemis() == null) doc.setEa01idmemis(0);
		if (doc.getEa01imprdtes() == null) doc.setEa01imprdtes(0);
		if (doc.getEa01emisdoc() == null) doc.setEa01emisdoc(0);
		if (doc.getEa01emisfat() == null) doc.setEa01emisfat(0);
		if (doc.getEa01emisoe() == null) doc.setEa01emisoe(0);
		if (doc.getEa01emisrot() == null) doc.setEa01emisrot(0);
		if (doc.getEa01slf() == null) doc.setEa01slf(0);
		if (doc.getEa01si() == null) doc.setEa01si(0);
		if (doc.getEa01ls() == null) doc.setEa01ls(0);
		if (doc.getEa01fci() == null) doc.setEa01fci(0);
		if (doc.getEa01pedatend() == null) doc.setEa01pedatend(0);
		if (doc.getEa01validnfe() == null) doc.setEa01validnfe(0);
		if (doc.getEa01tpcte() == null) doc.setEa01tpcte(0);
		if (doc.getEa01cancpedido() == null) doc.setEa01cancpedido(0);
		if (doc.getEa01tipoent() == null) doc.setEa01tipoent(Integer.valueOf(0).equals(doc.getEa01oper()) || Integer.valueOf(2).equals(doc.getEa01oper()) ? 1 : 0);
		if (doc.getEa01nfp() == null) doc.setEa01nfp(doc.getAb18() == null || doc.getAb18().getAb18nfp() == null ? 0 : doc.getAb18().getAb18nfp());
		if (doc.getEa01totalret() == null) doc.setEa01totalret(new Decimal(0));
		if (doc.getEa012s() != null) for (sam.vo.srf.Ea012 ea012 : doc.getEa012s()) {
			if (ea012.getEa012ti() == null) ea012.setEa012ti(0);
			if (ea012.getEa012eti() == null) ea012.setEa012eti(0);
			if (ea012.getEa012sti() == null) ea012.setEa012sti(0);
			if (ea012.getEa012contribicms() == null) ea012.setEa012contribicms(0);
			if (ea012.getEa012aquatipo() == null) ea012.setEa012aquatipo(0);
			if (ea012.getEa012aquanav() == null) ea012.setEa012aquanav(0);
			if (ea012.getEa012reinf() == null) ea012.setEa012reinf(0);
		}
	}

	/** The integration states (stock, finance, commissions, accounting, income tax) still empty take the codes of the document's calculation parameter, as a document saved by gravarDadosSistemasIntegrados gets them. */
	public static void definirSistemasIntegrados(Ea01 ea01) {
		Ab18 pcd = ea01.getAb18();
		if (pcd == null) return;
		if (ea01.getEa01sce() == null) ea01.setEa01sce(pcd.getAb18sce());
		if (ea01.getEa01scf() == null) ea01.setEa01scf(pcd.getAb18scf());
		if (ea01.getEa01scc() == null) ea01.setEa01scc(pcd.getAb18scc());
		if (ea01.getEa01sgc() == null) ea01.setEa01sgc(pcd.getAb18sgc());
		if (ea01.getEa01sgtir() == null) ea01.setEa01sgtir(pcd.getAb18sgtir());
	}

	/**
	 * Saves a document that a business object builds, in the transaction under way, with integration states that say what was done: the systems
	 * it posted itself (sce, scf, scc, sgc, ir true) are integrated (1); the others take the calculation parameter's states (definirSistemasIntegrados),
	 * and those on-line (1) are integrated in the same save through SRF2502BO.atualizarSistemasIntegrados (an order's stock reserved; its finance
	 * also when its parameter generates forecasts), as gravarDadosSistemasIntegrados does for a document saved by its screen; with none on-line
	 * the document is saved once.
	 */
	public static void gravarDocumentoIntegrado(Ea01 ea01, boolean sce, boolean scf, boolean scc, boolean sgc, boolean ir) throws Exception {
		int integrado = sam.business.srf.SRF2502BO.INTEGRADO;
		if (sce) ea01.setEa01sce(integrado);
		if (scf) ea01.setEa01scf(integrado);
		if (scc) ea01.setEa01scc(integrado);
		if (sgc) ea01.setEa01sgc(integrado);
		if (ir) ea01.setEa01sgtir(integrado);
		definirSistemasIntegrados(ea01);
		RootDAO.factory.getEa01DAO().saveOrUpdate(ea01);
		Integer online = integrado;
		if (!sce && online.equals(ea01.getEa01sce()) || !scf && (online.equals(ea01.getEa01scf()) || geraPrevisao(ea01)) || !scc && online.equals(ea01.getEa01scc())
				|| !sgc && online.equals(ea01.getEa01sgc()) || !ir && online.equals(ea01.getEa01sgtir()))
			ProcessoMultitec.factory.getSRF2502BO().atualizarSistemasIntegrados(java.util.Collections.singletonList(ea01.getEa01id()), null, null, false, !sce, !scf,
					!scc, !sgc, !ir, integrado);
	}

	/**
	 * Checks the document before it is saved: a type, a number, an entity, an issue date, a calculation parameter and at least one item.
	 * The task code and moment name who asks (scripts of that task run in the screen). Returns true when the document may be saved.
	 */
	public boolean manipularDocumento(Ea01 ea01, boolean simulacao, String tarefa, int tipo, Integer execucoes, String operacao, int momento) throws Exception {
		if (ea01.getAb15ByEa01tipo() == null) throw new ValidacaoException("Necessário informar o tipo do documento.");
		if (ea01.getAb80ByEa01ent() == null) throw new ValidacaoException("Necessário informar a entidade.");
		if (ea01.getEa01dtemis() == null) throw new ValidacaoException("Necessário informar a data de emissão.");
		if (ea01.getAb18() == null) throw new ValidacaoException("Necessário informar o parâmetro de cálculo (PCD).");
		if (ea01.getEa011s() == null || ea01.getEa011s().isEmpty()) throw new ValidacaoException("O documento não possui itens.");
		for (Ea011 ea011 : ea01.getEa011s()) {
			if (ea011.getAb50() == null) throw new ValidacaoException("Há item do documento sem o código do item.");
		}
		return true;
	}

	public boolean manipularDocumento(Ea01 ea01, boolean simulacao, String tarefa, int tipo, int execucoes, String operacao, int momento) throws Exception {
		return manipularDocumento(ea01, simulacao, tarefa, tipo, Integer.valueOf(execucoes), operacao, momento);
	}

	/** Locks the numbering of the document type while the next number is taken (the type's row is locked in the transaction). */
	public void lock(Long idAb15) {
		sql.valorDe("SELECT ab15id FROM Ab15 WHERE ab15id = :id FOR UPDATE", "id", idAb15);
	}

	private boolean limparIdsNoRollback;

	/** Whether the ids given to new rows are cleared when the save is rolled back (so that a new try inserts them again). */
	public void habilitaClearIdsINRollback(boolean habilitar) {
		this.limparIdsNoRollback = habilitar;
	}

	/**
	 * Saves the document with its lists in one transaction; the documents it ties (idsAtrelados) get its type, number and date as their
	 * tie. A document issued on or before the block dates is refused (validarDataBloqueioDocumentoANDSLF). A document composed from an NF-e
	 * file (pathNFe, SRF0215) is totalled from its items, and its file then goes to the backup folder it records (pathNFeBackup). Its
	 * integration states left empty take its calculation parameter's codes, and without instalments, with gerarFinanceiro, it gets its
	 * condition's. The systems named by the flags whose state is on-line (1) are integrated in the same transaction by
	 * SRF2502BO.atualizarSistemasIntegrados; on an alteration (operacao "a") the document's stock postings and financial documents are
	 * undone first. Its items that SRF0215 related to a purchase order's item (ea01sAtrelados: a MultiMap of ea011 and the order item's id)
	 * come from that order (ea011docult) and serve its item (Ea018, which the orders' balances read), and the order is then served as
	 * atualizarAtendimento says. An order's finance is integrated also when its parameter generates forecasts (geraPrevisao).
	 */
	public void gravarDadosSistemasIntegrados(Ea01 ea01, String operacao, List<Long> idsAtrelados, Object ea01sAtrelados, Object outros, Decimal valor, boolean gerarFinanceiro,
			String tarefa, boolean sce, boolean scf, boolean sgc, boolean slf, boolean scc) throws Exception {
		validarDataBloqueioDocumentoANDSLF(ea01);
		if (ea01.getPathNFe() != null) sam.business.srf.SRF0201P4BO.totalizar(ea01);
		comporLancamentosFiscais(ea01);
		definirSistemasIntegrados(ea01);
		Ab18 pcd = ea01.getAb18();
		if (pcd != null) {
			if (gerarFinanceiro && ea01.getAb31() != null && ea01.getEa013s().isEmpty())
				sam.business.srf.SRF2503BO.parcelar(this, ea01, nz(ea01.getValor(pcd.getAb18cpovlrscf() == null ? 0 : pcd.getAb18cpovlrscf())), 0);
		}
		int online = sam.business.srf.SRF2502BO.INTEGRADO;
		sce = sce && Integer.valueOf(online).equals(ea01.getEa01sce());
		scf = scf && (Integer.valueOf(online).equals(ea01.getEa01scf()) || geraPrevisao(ea01));
		RootDAO<Ea01> dao = RootDAO.factory.getEa01DAO();
		dao.beginTransaction();
		try {
			if (ea01.getAa30ByEa01uinc() == null) ea01.setAa30ByEa01uinc(VariaveisDoSistemaVO.getInstance().getUsuarioLogado());
			if (ea01.getEa01dtinc() == null) ea01.setEa01dtinc(new Date());
			MultiMap itensPedido = ea01sAtrelados instanceof MultiMap ? (MultiMap) ea01sAtrelados : null;
			Map<Long, Ea01> pedidos = new LinkedHashMap<Long, Ea01>();
			for (int i = 0; itensPedido != null && i < itensPedido.size(); i++) {
				Ea011 doPedido = RootDAO.factory.getEa011DAO().get(itensPedido.getValorLong(i, "id"));
				((Ea011) itensPedido.getValueAt(i, "ea011")).setEa01ByEa011docult(doPedido.getEa01ByEa011doc());
				sam.vo.srf.Ea018 l = new sam.vo.srf.Ea018();
				l.setEa01ByEa018doca(doPedido.getEa01ByEa011doc());
				l.setEa011ByEa018seq((Ea011) itensPedido.getValueAt(i, "ea011"));
				l.setEa011ByEa018seqa(doPedido);
				ea01.getEa018s().add(l);
				pedidos.put(doPedido.getEa01ByEa011doc().getEa01id(), doPedido.getEa01ByEa011doc());
			}
			if ("a".equals(operacao) && sce) estornarMovimentacaoEstoque(ea01, new Date());
			if ("a".equals(operacao) && scf) excluirDocumentosFinanceiros(ea01);
			dao.saveOrUpdate(ea01);
			if (sce || scf || scc || sgc) ProcessoMultitec.factory.getSRF2502BO().atualizarSistemasIntegrados(java.util.Collections.singletonList(ea01.getEa01id()), null, null,
					false, sce, scf, scc, sgc, sgc, online);
			for (Ea01 ped : pedidos.values()) atualizarAtendimento(ped);
			if (idsAtrelados != null && !idsAtrelados.isEmpty()) {
				sql.executar("UPDATE Ea01 SET ea01atreldata = :data, ea01atreltipo = :tipo, ea01atrelnum = :num WHERE ea01id IN (:ids)",
						"data", ea01.getEa01dtemis(), "tipo", ea01.getAb15ByEa01tipo().getAb15id(), "num", ea01.getEa01num(), "ids", idsAtrelados);
			}
			dao.commit();
			if (ea01.getPathNFe() != null && ea01.getPathNFeBackup() != null && new File(ea01.getPathNFeBackup()).isDirectory()) java.nio.file.Files.move(new File(ea01.getPathNFe()).toPath(),
					new File(ea01.getPathNFeBackup(), new File(ea01.getPathNFe()).getName()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		} catch (Exception e) {
			dao.rollback();
			if (limparIdsNoRollback) ea01.setEa01id(null);
			throw e;
		}
	}

	/** Names the instalments "number/total" in order of their number. */
	public void definirNomeParcela(Ea01 ea01) {
		if (ea01.getEa013s() == null) return;
		List<Ea013> l = new ArrayList<Ea013>(ea01.getEa013s());
		l.sort((a, b) -> Integer.compare(a.getEa013parcela() == null ? 0 : a.getEa013parcela(), b.getEa013parcela() == null ? 0 : b.getEa013parcela()));
		for (Ea013 p : l) p.setEa013nomeparc(p.getEa013parcela() + "/" + l.size());
	}

	// ================================================================ values of the items

	/** The value codes listed (comma or semicolon separated) in the item's "do not sum" text. */
	public Set<Integer> getSetNaoSoma(String valores) {
		Set<Integer> s = new HashSet<Integer>();
		if (valores == null) return s;
		for (String v : valores.split("[,;\\s]+")) {
			if (v.trim().matches("\\d+")) s.add(Integer.valueOf(v.trim()));
		}
		return s;
	}

	/** Whether the value code sums into the document's totals (it is not in the "do not sum" set). */
	public boolean isSoma(Integer codigo, Set<Integer> naoSoma) {
		return codigo != null && (naoSoma == null || !naoSoma.contains(codigo));
	}

	/**
	 * The price of the item from the price table (for the payment condition when the table asks it), in force on the date, with the
	 * table's commission rates and price range; the discount rate lowers the price. Without a table, with ultimoPreco 1, the unit price (CAS
	 * CAMPODOCUNIT) of the item in the latest document of the operation for the entity. One row: precoUnit, txComis0-4, precoMax, precoMin.
	 */
	public MultiMap obterPrecoUnitarioTaxaComissao(Integer oper, Integer tipoOper, Date data, Date dataCambio, Long idAb50, Decimal qtde, Long idAb60, Long idAb31,
			Decimal taxaDesc, Decimal qtdeFaturada, Long idAb80, int usaTxComis, int convMonet, int ultimoPreco) throws Exception {
		MultiMap mm = new MultiMap("precoUnit,txComis0,txComis1,txComis2,txComis3,txComis4,precoMax,precoMin");
		if (idAb50 == null) return mm;
		if (idAb60 == null) {
			String unit = SCVUtil.colunaValorDoc("CAMPODOCUNIT", 2);
			ListResultSet u = ultimoPreco == 1 ? RootDAO.factory.getEa011DAO().findUltimosDocumentosByItemANDOperacao(idAb50, idAb80, oper, unit, true, 1) : null;
			if (u != null && u.size() > 0) mm.addRow(nz(u.getDecimal(0, unit)), new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0));
			return mm;
		}
		ListResultSet rs = sql.consultar("SELECT ab601preco, ab601precomax, ab601precomin, ab601txcom0, ab601txcom1, ab601txcom2, ab601txcom3, ab601txcom4 FROM Ab601 "
				+ "WHERE ab60 = :tab AND ab50 = :item AND (ab31 IS NULL OR ab31 = :cond) AND (ab601dtvigi IS NULL OR ab601dtvigi <= :data) "
				+ "AND (ab601dtvigf IS NULL OR ab601dtvigf >= :data) ORDER BY ab31 NULLS LAST, ab601dtvigi DESC NULLS LAST", "tab", idAb60, "item", idAb50, "cond", idAb31, "data", data);
		if (rs.size() == 0) throw new ValidacaoException("Item não encontrado na tabela de preço.");
		Decimal preco = nz(rs.getDecimal(0, "ab601preco"));
		if (taxaDesc != null && taxaDesc.signum() > 0) preco = preco.subtract(preco.multiply(taxaDesc).divide(new Decimal(100), 6, java.math.RoundingMode.HALF_UP));
		boolean comis = usaTxComis == 1;
		mm.addRow(preco, comis ? nz(rs.getDecimal(0, "ab601txcom0")) : new Decimal(0), comis ? nz(rs.getDecimal(0, "ab601txcom1")) : new Decimal(0),
				comis ? nz(rs.getDecimal(0, "ab601txcom2")) : new Decimal(0), comis ? nz(rs.getDecimal(0, "ab601txcom3")) : new Decimal(0),
				comis ? nz(rs.getDecimal(0, "ab601txcom4")) : new Decimal(0), nz(rs.getDecimal(0, "ab601precomax")), nz(rs.getDecimal(0, "ab601precomin")));
		return mm;
	}

	/**
	 * Calculates the item: the commission rates of the document go to the item when it has none, then the calculation formula of the
	 * parameter (ab18fcd, kinds 0 and 2, through FormulaBO) computes its values and taxes on args {company, parameter, item (Ab50),
	 * entity, currency, payment condition, price table, municipality, the item (Ea011), written by the formula}. Returns the formula's
	 * warning text or null.
	 */
	public String calcularItens(Ea011 ea011, Ab18 pcd, Ab80 entidade, Aa70 moeda, Ab31 condPgto, Ab60 tabPreco, Long idDoc, Date dtEmis, Object dtEntrada, Date dtCambio,
			Ab80 rep0, Ab80 rep1, Ab80 rep2, Ab80 rep3, Ab80 rep4, Decimal tx0, Decimal tx1, Decimal tx2, Decimal tx3, Decimal tx4, Object frete, Ab80 despacho, Ab80 redespacho,
			Aa601 municipio, Object outros, String tarefa) throws Exception {
		if (pcd == null) return "Parâmetro de cálculo não informado.";
		if (ea011.getEa011txcomis0() == null) ea011.setEa011txcomis0(rep0 == null ? new Decimal(0) : nz(tx0));
		if (ea011.getEa011txcomis1() == null) ea011.setEa011txcomis1(rep1 == null ? new Decimal(0) : nz(tx1));
		if (ea011.getEa011txcomis2() == null) ea011.setEa011txcomis2(rep2 == null ? new Decimal(0) : nz(tx2));
		if (ea011.getEa011txcomis3() == null) ea011.setEa011txcomis3(rep3 == null ? new Decimal(0) : nz(tx3));
		if (ea011.getEa011txcomis4() == null) ea011.setEa011txcomis4(rep4 == null ? new Decimal(0) : nz(tx4));
		if (pcd.getAb041ByAb18fcd() == null) return null;
		return executarFormulaItem(pcd.getAb041ByAb18fcd(), ea011, pcd, entidade, moeda, condPgto, tabPreco, municipio);
	}

	/** Runs the calculation formula given on the item with calcularItens' arguments; returns the formula's warning text or null. */
	public String executarFormulaItem(sam.vo.cgs.Ab041 formula, Ea011 ea011, Ab18 pcd, Ab80 entidade, Aa70 moeda, Ab31 condPgto, Ab60 tabPreco, Aa601 municipio) throws Exception {
		Object msg = ProcessoMultitec.factory.getFormulaBO().executaFormula(0, formula.getAb041nome(),
				new Object[] {getVariaveisDoSistema().getEmpresaAtiva(), pcd, ea011.getAb50(), entidade, moeda, condPgto, tabPreco, municipio, ea011});
		return msg instanceof String ? (String) msg : null;
	}

	/** The conditional discount rate of the entity (its customer payment condition's rate), 0 when none. */
	public Decimal obterTaxaDescontoCondicional(Ab80 entidade, Date data) {
		if (entidade == null) return new Decimal(0);
		Object v = sql.valorDe("SELECT ab31desctxcond FROM Ab80 INNER JOIN Ab31 ON ab80ccondpagto = ab31id WHERE ab80id = :id", "id", entidade.getAb80id());
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}

	/** The freight of the document (despacho 0 or redespacho 1): the values already known are kept. */
	public DocVarFrete calcularFrete(Ea01 ea01, int tipo, Decimal vlrDespacho, Decimal vlrRedespacho) {
		DocVarFrete d = new DocVarFrete();
		d.setVlrdespacho(nz(vlrDespacho));
		d.setVlrredespacho(nz(vlrRedespacho));
		return d;
	}

	// ================================================================ instalments and apportionment

	/**
	 * The instalments of the value by the payment condition: each of its instalments (Ab311: days after the base date, or a fixed date;
	 * percentage of the value) or a single one at the base date; the IPI, ICMS ST and freight (despacho and redespacho) whose options (ipi1Parc,
	 * st1Parc, frete1Parc 1) say so go wholly into the first instalment, the rest by the percentages. The base date is dataBase when given, else
	 * the condition's: for a real document ab31database (0 the issue date, 1 the entry/exit date dtEntrada), for a forecast ab31databaseprev
	 * (0 the issue date, 1 the delivery dates of outros, each date's items' value instalmented from it, 2 the exit date dtEntrada). Columns
	 * numero, dtVctoNominal, dtVctoReal, vlrParcela, multa, juros, encargos, desconto, dtLimiteConcDesc, nomeVctoNominal, criacaoDocFin, ab80id.
	 */
	public MultiMap parcelamento(Long idAb31, Integer oper, boolean previsao, Date dtEmis, Date dtEntrada, Date dataBase, Decimal valor, Decimal baseDesconto, Decimal txDesconto,
			Integer descDias, Integer descBase, int diasVctoReal, int ipi1Parc, Decimal vlrIpi, int st1Parc, Decimal vlrSt, int frete1Parc, Decimal vlrFrete, Decimal vlrFreteRet,
			MultiMap outros, int tipo, Integer scf) throws Exception {
		MultiMap mm = new MultiMap("numero,dtVctoNominal,dtVctoReal,vlrParcela,multa,juros,encargos,desconto,dtLimiteConcDesc,nomeVctoNominal,criacaoDocFin,ab80id");
		Ab31 ab31 = idAb31 == null ? null : RootDAO.factory.getAb31DAO().get(idAb31);
		Integer dtBase = ab31 == null ? null : previsao ? ab31.getAb31databaseprev() : ab31.getAb31database();
		Date base = dataBase != null ? dataBase : dtEntrada != null && Integer.valueOf(previsao ? 2 : 1).equals(dtBase) ? dtEntrada : dtEmis;
		Map<Date, Decimal> bases = new TreeMap<Date, Decimal>(java.util.Comparator.nullsFirst(java.util.Comparator.naturalOrder()));
		if (dataBase == null && previsao && Integer.valueOf(1).equals(dtBase) && outros != null) {
			for (int r = 0; r < outros.size(); r++) {
				Date entrega = outros.getValorDate(r, "dataEntrega") == null ? base : outros.getValorDate(r, "dataEntrega");
				bases.put(entrega, nz(bases.get(entrega)).sum(nz(outros.getValorDecimal(r, "valorTotalGeral"))));
			}
		}
		if (bases.isEmpty()) bases.put(base, nz(valor));
		Decimal primeira = new Decimal(0);
		if (ipi1Parc == 1) primeira = primeira.sum(nz(vlrIpi));
		if (st1Parc == 1) primeira = primeira.sum(nz(vlrSt));
		if (frete1Parc == 1) primeira = primeira.sum(nz(vlrFrete)).sum(nz(vlrFreteRet));
		ListResultSet rs = sql.consultar("SELECT ab311dias, ab311percentual, ab311vencfixo, ab311docfinanc FROM Ab311 WHERE " + ConsultaSQL.colunaDono(Ab31.class, sam.vo.cgs.Ab311.class)
				+ " = :cond ORDER BY ab311id", "cond", idAb31);
		int n = Math.max(rs.size(), 1);
		for (Map.Entry<Date, Decimal> b : bases.entrySet()) {
			Decimal total = mm.size() == 0 ? b.getValue().subtract(primeira) : b.getValue();
			Decimal usado = new Decimal(0);
			for (int i = 0; i < n; i++) {
				Date vcto = b.getKey();
				Decimal parc;
				Integer docFin = 1;
				if (rs.size() > 0) {
					Date fixo = rs.getDate(i, "ab311vencfixo");
					Integer dias = rs.getInteger(i, "ab311dias");
					vcto = fixo != null ? fixo : somaDias(b.getKey(), dias == null ? 0 : dias);
					Decimal perc = rs.getDecimal(i, "ab311percentual");
					parc = i == n - 1 ? total.subtract(usado) : new Decimal(total.multiply(nz(perc)).divide(new Decimal(100), 2, java.math.RoundingMode.HALF_UP));
					if (rs.getInteger(i, "ab311docfinanc") != null) docFin = rs.getInteger(i, "ab311docfinanc");
				} else {
					parc = total;
				}
				usado = usado.sum(parc);
				if (mm.size() == 0) parc = parc.sum(primeira);
				Decimal desc = txDesconto == null ? new Decimal(0) : new Decimal(parc.multiply(txDesconto).divide(new Decimal(100), 2, java.math.RoundingMode.HALF_UP));
				mm.addRow(mm.size() + 1, vcto, somaDias(vcto, diasVctoReal), parc, new Decimal(0), new Decimal(0), new Decimal(0), desc,
						descDias == null ? null : somaDias(vcto, -descDias), null, docFin, null);
			}
		}
		return mm;
	}

	private static Date somaDias(Date d, int dias) {
		if (d == null) return null;
		Calendar c = new GregorianCalendar();
		c.setTime(d);
		c.add(Calendar.DAY_OF_MONTH, dias);
		return c.getTime();
	}

	/**
	 * The apportionment of the items' values (value field ab18cpovlrscf of the calculation parameter) to cost centres and natures:
	 * by the items' stock rows when they have them, else by the item's own cost centre and nature. Key: Ab20 id; columns valor and
	 * mapNat (Ab40 id to value).
	 */
	public MultiKeyMap comporCentrosCustoNaturezas(Set<Ea011> itens, Ab18 ab18, Integer despFrete, Object outros, boolean agrupar) {
		MultiKeyMap mk = new MultiKeyMap("valor,mapNat");
		int campo = ab18.getAb18cpovlrscf() == null ? 0 : ab18.getAb18cpovlrscf();
		Map<Long, Decimal> valores = new TreeMap<Long, Decimal>();
		Map<Long, Map<Long, Decimal>> naturezas = new TreeMap<Long, Map<Long, Decimal>>();
		for (Ea011 ea011 : itens) {
			Decimal v = nz(ea011.getValor(campo));
			if (ea011.getEa0114s() != null && !ea011.getEa0114s().isEmpty()) {
				for (Ea0114 r : ea011.getEa0114s()) {
					if (r.getAb20() == null) continue;
					acumula(valores, naturezas, r.getAb20().getAb20id(), r.getAb40() == null ? null : r.getAb40().getAb40id(), v.divide(new Decimal(ea011.getEa0114s().size()), 2, java.math.RoundingMode.HALF_UP));
				}
			} else if (ea011.getAb20() != null) {
				acumula(valores, naturezas, ea011.getAb20().getAb20id(), ea011.getAb40() == null ? null : ea011.getAb40().getAb40id(), v);
			}
		}
		for (Map.Entry<Long, Decimal> e : valores.entrySet()) mk.put(e.getKey(), new Object[] { e.getValue(), naturezas.get(e.getKey()) });
		return mk;
	}

	private static void acumula(Map<Long, Decimal> valores, Map<Long, Map<Long, Decimal>> naturezas, Long cc, Long nat, java.math.BigDecimal v) {
		Decimal d = new Decimal(v);
		valores.put(cc, nz(valores.get(cc)).sum(d));
		Map<Long, Decimal> m = naturezas.computeIfAbsent(cc, k -> new LinkedHashMap<Long, Decimal>());
		if (nat != null) m.put(nat, nz(m.get(nat)).sum(d));
	}

	// ================================================================ approval and undoing

	/**
	 * Approves the order in the name of the approver of the row (aprovador), by the user aprovadorFinal: the pending row (Ea017) of that
	 * approver gets today's date and time (a new row of his, as SCV3001 writes them, when the order has none: SCV3010 after SCV3011 took his
	 * away); when every approval row has a date the order is approved (ea01aprovdata), as SCV2001BO.aprovarOrdemCompra does for purchase orders.
	 */
	public void aprovarDocumento(Long idEa01, Aa30 aprovador, Aa30 aprovadorFinal, String obs) throws Exception {
		RootDAO<Ea01> dao = RootDAO.factory.getEa01DAO();
		Ea01 ea01 = dao.get(idEa01);
		if (ea01 == null) throw new ValidacaoException("Documento não encontrado.");
		dao.beginTransaction();
		try {
			Date hoje = new Date();
			boolean todas = true;
			if (aprovador != null && ea01.getEa017s().stream().noneMatch(a -> a.getAa30() != null && a.getAa30().getAa30id().equals(aprovador.getAa30id()))) {
				Ea017 novo = new Ea017();
				novo.setAa30(aprovador);
				ea01.addToEa017s(novo);
			}
			for (Ea017 ea017 : ea01.getEa017s()) {
				if (ea017.getEa017data() == null && ea017.getAa30() != null && aprovador != null && ea017.getAa30().getAa30id().equals(aprovador.getAa30id())) {
					ea017.setEa017data(hoje);
					ea017.setEa017hora(new java.sql.Time(hoje.getTime()));
				}
				if (ea017.getEa017data() == null) todas = false;
			}
			if (todas) ea01.setEa01aprovdata(hoje);
			ea01.setEa01obs3(obs);
			dao.saveOrUpdate(ea01);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	/**
	 * Deletes the stock postings (Bc02) of the document (its type, number and entity) and takes them off their balances (an entry leaves,
	 * an exit returns), as SCE0609BO does; refused when the stock postings are closed on the date of the reversal (Bc02BO).
	 */
	public void estornarMovimentacaoEstoque(Ea01 ea01, Date data) throws Exception {
		if (ea01.getAb15ByEa01tipo() == null) return;
		new sam.business.sce.Bc02BO().confirmarDataLancamento(data);
		for (sam.vo.sce.Bc02 bc02 : sql.listar(sam.vo.sce.Bc02.class, "WHERE bc02tipo = :tipo AND bc02num = :num AND bc02ent IS NOT DISTINCT FROM CAST(:ent AS bigint)", "tipo",
				ea01.getAb15ByEa01tipo().getAb15id(), "num", ea01.getEa01num(), "ent", ea01.getAb80ByEa01ent() == null ? null : ea01.getAb80ByEa01ent().getAb80id())) {
			sam.business.sce.Bc02BO.moveSaldo(bc02, -1);
			RootDAO.factory.getBc02DAO().delete(bc02);
		}
	}

	/**
	 * Deletes the financial documents (Da02) of the document that are not settled, with their apportionments (SCFDocumentos.excluir): those of its entity, type
	 * and number, and those tied to its instalments (ea013.da02, which may carry the instalment's type), the instalments left untied.
	 */
	public void excluirDocumentosFinanceiros(Ea01 ea01) {
		List<sam.vo.scf.Da02> docs = new ArrayList<>();
		if (ea01.getAb15ByEa01tipo() != null && ea01.getAb80ByEa01ent() != null) docs.addAll(sql.listar(sam.vo.scf.Da02.class, "WHERE da02ent = :ent AND da02tipo = :tipo AND da02num = :num AND COALESCE(da02quita, 0) = 0",
				"ent", ea01.getAb80ByEa01ent().getAb80id(), "tipo", ea01.getAb15ByEa01tipo().getAb15id(), "num", ea01.getEa01num()));
		if (ea01.getEa01id() != null) docs.addAll(sql.listar(sam.vo.scf.Da02.class, "WHERE COALESCE(da02quita, 0) = 0 AND da02id IN (SELECT da02 FROM Ea013 WHERE "
				+ ConsultaSQL.colunaDono(Ea01.class, Ea013.class) + " = :doc)", "doc", ea01.getEa01id()));
		Set<Long> excluidos = new HashSet<Long>();
		for (sam.vo.scf.Da02 d : docs) {
			if (!excluidos.add(d.getDa02id())) continue;
			sql.executar("UPDATE Ea013 SET da02 = NULL WHERE da02 = :id", "id", d.getDa02id());
			sam.business.scf.SCFDocumentos.excluir(d.getDa02id());
		}
		for (Ea013 p : ea01.getEa013s()) if (p.getDa02() != null && excluidos.contains(p.getDa02().getDa02id())) p.setDa02(null);
	}

	/** Takes the purchase order's items off the purchase orders (Cb041) that held them. */
	public void estornarOrdemCompraByPedidoCompra(Long idEa01, boolean excluir) {
		sql.executar("UPDATE Cb041 SET ea01 = NULL WHERE ea01 = :ped", "ped", idEa01);
	}

	/** Takes the document off the contracts that hold it (no contract rows are kept by this stand-in for documents). */
	public void excluirDocumentoDeContrato(Ea01 ea01) {
	}

	// ================================================================ items of other documents

	/**
	 * Copies of the items (Ea011 ids) to go into a new document: the item, its description, units and values; with the price table, the
	 * unit price (CAS CAMPODOCUNIT) is the table's in force on the date for the condition (obterPrecoUnitarioTaxaComissao) and the item is
	 * calculated again by the formula of the calculation parameter. Equal items are summed into one when acumular.
	 */
	public List<Ea011> obterItensAtrelamento(List<Long> idsEa011, Long idAb18, Date data, Long idAb60, Long idAb31, boolean adicionar, boolean setarTipoNumEnt, String tarefa) throws Exception {
		List<Ea011> itens = copias(idsEa011, adicionar ? 0 : 2);
		if (idAb60 == null) return itens;
		Ab18 pcd = RootDAO.factory.getAb18DAO().get(idAb18);
		Decimal unit = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
		for (Ea011 c : itens) {
			c.setValor(unit == null ? 2 : unit.intValue(), obterPrecoUnitarioTaxaComissao(pcd.getAb18oper(), pcd.getAb18tipooper(), data, data, c.getAb50().getAb50id(), null, idAb60,
					idAb31, null, null, null, 0, 0, 0).getValorDecimal(0, "precoUnit"));
			if (pcd.getAb041ByAb18fcd() != null) executarFormulaItem(pcd.getAb041ByAb18fcd(), c, pcd, c.getEa01ByEa011doc().getAb80ByEa01ent(), null,
					idAb31 == null ? null : RootDAO.factory.getAb31DAO().get(idAb31), RootDAO.factory.getAb60DAO().get(idAb60), null);
		}
		return itens;
	}

	/**
	 * Copies of the items to import: 0 each item as it is, 1 the items of equal code and unit price (CAS CAMPODOCUNIT) summed, 2 the items of equal
	 * code summed, the unit price kept (the first's); each names the document it comes from (the first's, when summed).
	 */
	public List<Ea011> obterItensImportados(List idsEa011, Long idAb18, Long idAb80, int modo, Integer oper, boolean considerar) throws Exception {
		return copias(idsEa011, modo);
	}

	@SuppressWarnings("unchecked")
	private List<Ea011> copias(List ids, int modo) throws Exception {
		List<Ea011> l = new ArrayList<Ea011>();
		Map<String, Ea011> iguais = new LinkedHashMap<String, Ea011>();
		RootDAO<Ea011> dao = RootDAO.factory.getEa011DAO();
		Decimal u = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
		int unit = u == null ? 2 : u.intValue();
		for (Object id : ids) {
			Ea011 o = dao.get(((Number) id).longValue());
			if (o == null) continue;
			String chave = o.getAb50().getAb50id() + (modo == 1 ? "|" + nz(o.getValor(unit)).stripTrailingZeros().toPlainString() : "");
			Ea011 c = modo == 0 ? null : iguais.get(chave);
			if (c == null) {
				c = new Ea011();
				c.setEa01ByEa011doc(o.getEa01ByEa011doc());
				c.setAb50(o.getAb50());
				c.setEa011descr(o.getEa011descr());
				c.setEa011complem(o.getEa011complem());
				c.setEa011umu(o.getEa011umu());
				c.setEa011umc(o.getEa011umc());
				c.setEa011lote(o.getEa011lote());
				c.setEa011serie(o.getEa011serie());
				c.setEa011dtentrega(o.getEa011dtentrega());
				c.setAb20(o.getAb20());
				c.setAb40(o.getAb40());
				for (int i = 0; i < 130; i++) c.setValor(i, o.getValor(i));
				c.setEa011seq(l.size() + 1);
				l.add(c);
				iguais.put(chave, c);
			} else {
				for (int i = 0; i < 130; i++) if (i != unit) c.setValor(i, nz(c.getValor(i)).sum(nz(o.getValor(i))));
			}
		}
		return l;
	}

	// ================================================================ B2B exchange (PLAIN STAND-IN: the document's own data as XML)

	private static XStream xstream() {
		XStream x = new XStream(new DomDriver("UTF-8"));
		x.allowTypesByWildcard(new String[] { "sam.**" });
		return x;
	}

	/** Writes the document's B2B file (the document as XML) into the SRF parameter PATHB2B (or the temporary directory). */
	public boolean gerarXMLB2B(Ea01 ea01, boolean manual) throws Exception {
		String dir = RootDAO.factory.getAb01DAO().findOneStringByCcp("PATHB2B", "SRF");
		if (!manual && (dir == null || dir.trim().length() == 0)) return false;
		File d = new File(dir == null || dir.trim().length() == 0 ? System.getProperty("java.io.tmpdir") : dir.trim());
		d.mkdirs();
		File f = new File(d, "B2B_" + (ea01.getAb15ByEa01tipo() == null ? "" : ea01.getAb15ByEa01tipo().getAb15codigo()) + "_" + ea01.getEa01num() + ".xml");
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("entidade", ea01.getAb80ByEa01ent() == null ? null : ea01.getAb80ByEa01ent().getAb80codigo());
		m.put("numero", ea01.getEa01num());
		m.put("emissao", ea01.getEa01dtemis());
		m.put("pcd", ea01.getAb18() == null ? null : ea01.getAb18().getAb18codigo());
		sam.vo.cas.Aa65 emitente = VariaveisDoSistemaVO.getInstance().getEmpresaAtiva();
		m.put("nome", emitente == null ? null : emitente.getAa65rs());
		m.put("cnpj", emitente == null ? null : emitente.getAa65ni());
		List<Map<String, Object>> itens = new ArrayList<Map<String, Object>>();
		for (Ea011 i : ea01.getEa011s()) {
			Map<String, Object> mi = new LinkedHashMap<String, Object>();
			mi.put("item", i.getAb50() == null ? null : i.getAb50().getAb50codigo());
			mi.put("umu", i.getEa011umu());
			itens.add(mi);
		}
		m.put("itens", itens);
		try (Writer w = new OutputStreamWriter(new FileOutputStream(f), StandardCharsets.UTF_8)) {
			xstream().toXML(m, w);
		}
		return true;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> le(String path) throws Exception {
		try (Reader r = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
			return (Map<String, Object>) xstream().fromXML(r);
		}
	}

	/**
	 * The B2B files of the list: key the file's position; columns arquivo, entidade, numero, emissao, and as SCV3001P7 lists them nome, cnpj (the
	 * sender's), num, documento, tipodoc, pcd, condpgto, tabpreco (the file's, when it names them) and arquivoxml.
	 */
	public MultiKeyMap obterListaB2B(File[] arquivos, int oper) throws Exception {
		MultiKeyMap mk = new MultiKeyMap("arquivo,entidade,numero,emissao,nome,cnpj,num,documento,tipodoc,pcd,condpgto,tabpreco,arquivoxml");
		for (int i = 0; arquivos != null && i < arquivos.length; i++) {
			Map<String, Object> m = le(arquivos[i].getPath());
			mk.put(i, new Object[] { arquivos[i].getPath(), m.get("entidade"), m.get("numero"), m.get("emissao"), m.get("nome"), m.get("cnpj"), m.get("numero"), m.get("documento"),
					m.get("tipodoc"), m.get("pcd"), m.get("condpgto"), m.get("tabpreco"), arquivos[i].getPath() });
		}
		return mk;
	}

	/**
	 * The calculation parameter, payment condition and price table named in the file: keys pcd, condpgto and tabpreco (as SCV3001P7P1 reads
	 * them); columns codigo, cadastrado (1 when comercialB2B finds it).
	 */
	public MultiKeyMap obterPCDCondPgtoTabPrecoB2B(String path, Long idAb80) throws Exception {
		MultiKeyMap mk = new MultiKeyMap("codigo,cadastrado");
		Map<String, Object> m = le(path);
		for (String chave : new String[] { "pcd", "condpgto", "tabpreco" }) {
			if (m.get(chave) != null) mk.put(chave, new Object[] { m.get(chave), comercialB2B(idAb80, chave, m.get(chave)) == null ? 0 : 1 });
		}
		return mk;
	}

	/**
	 * The company's parameter (key pcd), condition (condpgto) or table (tabpreco) of the entity's code: the one gravarDadosComerciais recorded for
	 * it (Ab564, Ab565, Ab563), else the company's of that code.
	 */
	private Object comercialB2B(Long idAb80, String chave, Object codigo) {
		sam.vo.cgs.Ab56 ab56 = sam.business.srf.DadosEntidadeExterna.de(idAb80);
		String c = String.valueOf(codigo);
		if (chave.equals("pcd")) {
			for (sam.vo.cgs.Ab564 a : ab56.getAb564s()) if (c.equals(a.getAb564pcdent())) return a.getAb18();
			return sql.unicoDe(Ab18.class, "WHERE ab18codigo = :c ORDER BY ab18id", "c", c);
		}
		if (chave.equals("condpgto")) {
			for (sam.vo.cgs.Ab565 a : ab56.getAb565s()) if (c.equals(a.getAb565cpent())) return a.getAb31();
			return sql.unicoDe(Ab31.class, "WHERE ab31codigo = :c ORDER BY ab31id", "c", c);
		}
		for (sam.vo.cgs.Ab563 a : ab56.getAb563s()) if (c.equals(a.getAb563tabent())) return a.getAb60();
		return sql.unicoDe(Ab60.class, "WHERE ab60codigo = :c ORDER BY ab60id", "c", c);
	}

	/** The items of the file: key the code; columns codigo, cadastrado (1 when the item exists). */
	@SuppressWarnings("unchecked")
	public MultiKeyMap obterListaItensB2B(String path, Long idAb80) throws Exception {
		MultiKeyMap mk = new MultiKeyMap("codigo,cadastrado");
		for (Map<String, Object> i : (List<Map<String, Object>>) le(path).get("itens")) {
			Object c = i.get("item");
			mk.put(c, new Object[] { c, sql.valorDe("SELECT ab50id FROM Ab50 WHERE ab50codigo = :c", "c", c) == null ? 0 : 1 });
		}
		return mk;
	}

	/** The units of the file's items: key the unit; columns unidade, cadastrado (1 when the unit exists). */
	@SuppressWarnings("unchecked")
	public MultiKeyMap obterListaUnidadesMedidaItensB2B(String path, Long idAb80) throws Exception {
		MultiKeyMap mk = new MultiKeyMap("unidade,cadastrado");
		for (Map<String, Object> i : (List<Map<String, Object>>) le(path).get("itens")) {
			Object u = i.get("umu");
			if (u != null) mk.put(u, new Object[] { u, RootDAO.factory.getAb19DAO().findByUniqueKey(13, u.toString()) == null ? 0 : 1 });
		}
		return mk;
	}

	/**
	 * A new document of the entity from the B2B file: its number, date and items, with the file's parameter, condition and table (comercialB2B)
	 * or else the ones given, and the flags of a new document; its and its items' value fields 0.
	 */
	@SuppressWarnings("unchecked")
	public Ea01 gerarDocEa01ByXMLB2B(String path, Ab80 entidade, Ab18 pcd, Ab31 condPgto, Ab60 tabPreco, int oper, int tipoOper) throws Exception {
		Map<String, Object> m = le(path);
		Ea01 ea01 = new Ea01();
		ea01.setAb80ByEa01ent(entidade);
		Object doArquivo = m.get("pcd") == null ? null : comercialB2B(entidade.getAb80id(), "pcd", m.get("pcd"));
		ea01.setAb18(doArquivo != null ? (Ab18) doArquivo : pcd);
		doArquivo = m.get("condpgto") == null ? null : comercialB2B(entidade.getAb80id(), "condpgto", m.get("condpgto"));
		ea01.setAb31(doArquivo != null ? (Ab31) doArquivo : condPgto);
		doArquivo = m.get("tabpreco") == null ? null : comercialB2B(entidade.getAb80id(), "tabpreco", m.get("tabpreco"));
		ea01.setAb60(doArquivo != null ? (Ab60) doArquivo : tabPreco);
		ea01.setEa01oper(oper);
		valoresDeDocumentoNovo(ea01);
		for (int k = 0; k < 130; k++) ea01.setValor(k, new Decimal(0)); // the file carries no values: 0, as the screen shows and saves a field without one
		ea01.setEa01dtemis((Date) m.get("emissao"));
		int seq = 1;
		// the cost centre and nature a typed item gets (SCV3001): the item's of the operation (purchase 2: entry; else exit), else the SCV parameter's centre; the PCD's nature first
		boolean compra = oper == 2;
		String ccPadrao = RootDAO.factory.getAb01DAO().findOneStringByCcp(compra ? "CCUSTOCOMPRA" : "CCUSTOVENDA", "SCV");
		sam.vo.cgs.Ab20 ab20Padrao = ccPadrao == null ? null : RootDAO.factory.getAb20DAO().findByUniqueKey(ccPadrao);
		for (Map<String, Object> i : (List<Map<String, Object>>) m.get("itens")) {
			Ea011 ea011 = new Ea011();
			ea011.setEa011seq(seq++);
			sam.vo.cgs.Ab50 ab50 = new ConsultaSQL().unicoDe(sam.vo.cgs.Ab50.class, "WHERE ab50codigo = :c ORDER BY ab50id", "c", i.get("item"));
			ea011.setAb50(ab50);
			if (ab50 != null) {
				sam.vo.cgs.Ab20 cc = compra ? ab50.getAb20ByAb50cce() : ab50.getAb20ByAb50ccs();
				ea011.setAb20(cc != null ? cc : ab20Padrao);
				ea011.setAb40(ea01.getAb18() != null && ea01.getAb18().getAb40ByAb18natitem() != null ? ea01.getAb18().getAb40ByAb18natitem() : compra ? ab50.getAb40ByAb50nate() : ab50.getAb40ByAb50nats());
			}
			ea011.setEa011umu((String) i.get("umu"));
			for (int k = 0; k < 130; k++) ea011.setValor(k, new Decimal(0));
			ea01.addToEa011s(ea011);
		}
		return ea01;
	}

	/**
	 * Records which of the company's parameter, condition and table each of the entity's codes is, in the entity's codes (Ab56: Ab564, Ab565,
	 * Ab563, as CGS0608 shows them), each replacing the code's former link; obterPCDCondPgtoTabPrecoB2B reads them back.
	 */
	public void gravarDadosComerciais(Long idAb80, String codPcd, Ab18 pcd, String codCond, Ab31 cond, String codTab, Ab60 tab) {
		sam.vo.cgs.Ab56 ab56 = sam.business.srf.DadosEntidadeExterna.de(idAb80);
		if (codPcd != null && pcd != null) {
			sam.vo.cgs.Ab564 l = null;
			for (sam.vo.cgs.Ab564 a : ab56.getAb564s()) if (codPcd.equals(a.getAb564pcdent())) l = a;
			if (l == null) ab56.addToAb564s(l = new sam.vo.cgs.Ab564());
			l.setAb564pcdent(codPcd);
			l.setAb18(pcd);
		}
		if (codCond != null && cond != null) {
			sam.vo.cgs.Ab565 l = null;
			for (sam.vo.cgs.Ab565 a : ab56.getAb565s()) if (codCond.equals(a.getAb565cpent())) l = a;
			if (l == null) ab56.addToAb565s(l = new sam.vo.cgs.Ab565());
			l.setAb565cpent(codCond);
			l.setAb31(cond);
		}
		if (codTab != null && tab != null) {
			sam.vo.cgs.Ab563 l = null;
			for (sam.vo.cgs.Ab563 a : ab56.getAb563s()) if (codTab.equals(a.getAb563tabent())) l = a;
			if (l == null) ab56.addToAb563s(l = new sam.vo.cgs.Ab563());
			l.setAb563tabent(codTab);
			l.setAb60(tab);
		}
		sam.business.srf.DadosEntidadeExterna.salva(ab56);
	}

	/** The NF-e XML file of the document (action 1 issue): the file the NF-e generation stand-in writes for it (see SRF0205BO_4G). */
	public File obterXMLNFeByDoc(Ea01 ea01, int acao) throws Exception {
		return new File(new sam.business.srf.SRF0205BO_4G().gerarArquivoNFe(acao, ea01, 55, Calendar.getInstance(), null, null));
	}

	// ================================================================ accounting (by the items' accounting parameters) and tax books (PLAIN STAND-IN: no tax rules are kept)

	/**
	 * The document's accounting entries when its calculation parameter integrates with accounting (ab18sgc 1): each item's accounting parameter
	 * (its PCCD, else the calculation parameter's ab18pccd: CGS0209) gives, for each of its rows (Ab161), the item's value field ab161campovlr
	 * posted from the row's fixed debit account to its fixed credit account (kind 00 "Conta fixa", the one the legends ab161deb/ab161cred hold),
	 * with its fixed standard history's text (else "Documento <type> <number>") and its SLF flag; the items' values of the same accounts, history
	 * and flag make one entry, numbered from 1 (the key). Columns lct, ctadeb, ctacred (Ab21 ids), valor, hist, ci, ctacc, origem (0, automatic:
	 * legend ea03origem, where 2 is a manual entry, which the screens keep when they compute the entries again), slf, mapCC (cost centre id to
	 * value, from the document's apportionment). tipo is the caller's (2 from SRF0101 and SRF2503, 0 from SRF2502): the entries are the same for each.
	 */
	public MultiKeyMap contabilizar(Ea01 ea01, int tipo) {
		MultiKeyMap mk = new MultiKeyMap("lct,ctadeb,ctacred,valor,hist,ci,ctacc,origem,slf,mapCC");
		Ab18 pcd = ea01.getAb18();
		if (pcd == null || pcd.getAb18sgc() == null || pcd.getAb18sgc() != 1) return mk;
		Map<Long, Decimal> cc = new LinkedHashMap<Long, Decimal>();
		if (ea01.getEa015s() != null) for (sam.vo.srf.Ea015 e : ea01.getEa015s()) if (e.getAb20() != null) cc.put(e.getAb20().getAb20id(), nz(e.getEa015valor()));
		String hist = "Documento " + (ea01.getAb15ByEa01tipo() == null ? "" : ea01.getAb15ByEa01tipo().getAb15codigo() + " ") + ea01.getEa01num();
		Map<String, Object[]> lctos = new LinkedHashMap<String, Object[]>();
		for (Ea011 i : ea01.getEa011s()) {
			sam.vo.cgs.Ab16 pccd = i.getAb16() != null ? i.getAb16() : pcd.getAb16ByAb18pccd();
			if (pccd == null) continue;
			for (sam.vo.cgs.Ab161 r : pccd.getAb161s()) {
				Decimal v = r.getAb161campovlr() == null ? new Decimal(0) : nz(i.getValor(r.getAb161campovlr()));
				if (v.signum() == 0) continue;
				Long deb = r.getAb21ByAb161ctafixadeb() == null ? null : r.getAb21ByAb161ctafixadeb().getAb21id();
				Long cred = r.getAb21ByAb161ctafixacred() == null ? null : r.getAb21ByAb161ctafixacred().getAb21id();
				String h = r.getAb23() != null && r.getAb23().getAb23redacao() != null ? r.getAb23().getAb23redacao() : hist;
				int slf = Integer.valueOf(1).equals(r.getAb161slf()) ? 1 : 0;
				String chave = deb + "|" + cred + "|" + h + "|" + slf;
				Object[] l = lctos.get(chave);
				if (l == null) lctos.put(chave, l = new Object[] { lctos.size() + 1, deb, cred, new Decimal(0), h, 0, 0, 0, slf, cc });
				l[3] = ((Decimal) l[3]).sum(v);
			}
		}
		for (Object[] l : lctos.values()) mk.put(l[0], l);
		return mk;
	}

	/**
	 * Deletes the document's accounting entries (Ea03) and their cost-centre parts, and takes the entries of the books they are tied to (ea03.eb04,
	 * posted without a batch by SRF2502BO) out of the books with their balances (Eb04BO.excluirLancamento, refused on a blocked or closed date).
	 */
	public void excluirLctosContabeis(Ea01 ea01, boolean todos, int origem) throws Exception {
		if (ea01.getEa01id() == null) return;
		RootDAO<Ea01> dao = RootDAO.factory.getEa01DAO();
		dao.beginTransaction();
		try {
			List<sam.vo.sgc.Eb04> lancados = sql.listar(sam.vo.sgc.Eb04.class, "WHERE eb04id IN (SELECT eb04 FROM Ea03 WHERE ea03 = :doc)", "doc", ea01.getEa01id());
			sql.executar("DELETE FROM Ea031 WHERE ea03 IN (SELECT ea03id FROM Ea03 WHERE ea03 = :doc)", "doc", ea01.getEa01id());
			sql.executar("DELETE FROM Ea03 WHERE ea03 = :doc", "doc", ea01.getEa01id());
			for (sam.vo.sgc.Eb04 eb04 : lancados) ProcessoMultitec.factory.getEb04BO().excluirLancamento(eb04);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
		if (ea01.getEa03s() != null) ea01.getEa03s().clear();
	}

	/**
	 * The book columns: the key of lancamentoFiscal's maps, the field of Ea04/Ea041 (ea04<campo>, ea041<campo>; none for the sub-items,
	 * which go to Ea042) and the flag of the fiscal parameter's value row (Ab171: ab171<flag>) that adds the row's value field to it, as CGS0210 shows them.
	 */
	private static final String[][] COLUNAS_LIVRO = { { "vlrcontabil", "vlrcontabil", "vlrcontabil" }, { "qt", "qt", "qt" }, { "valor", "valor", "valor" },
			{ "desconto", "desconto", "desconto" }, { "bcicms", "bcicms", "bcicms" }, { "icms", "icms", "icms" }, { "isentasicms", "isentasicms", "isentasicms" },
			{ "outrasicms", "outrasicms", "outrasicms" }, { "bcipi", "bcipi", "bcipi" }, { "ipi", "ipi", "ipi" }, { "isentasipi", "isentasipi", "isentasipi" },
			{ "outrasipi", "outrasipi", "outrasipi" }, { "vlrgia", "vlrgia", "vlrgia" }, { "bcicmsst", "bcicmsst", "bcicmsst" }, { "txicmsst", "txicmsst", "txicmsst" },
			{ "icmsst", "icmsst", "icmsst" }, { "frete", "item991", "item991" }, { "seguro", "item992", "item992" }, { "piscofins", "item993", "item993" },
			{ "complem", "item997", "item997" }, { "servnaotrib", "item998", "item998" }, { "outrasdesp", "item999", "item999" },
			{ "icmsstcomp", "icmsstcomp", "icmsstcomp" }, { "bcicmsstrem", "bcicmsstrem", "bcicmsstrem" }, { "icmsstrem", "icmsstrem", "icmsstrem" },
			{ "valordipamb", "vlrdipamb", "dipamb" }, { "valorsubitem1", null, "subitem1" }, { "valorsubitem2", null, "subitem2" } };

	/**
	 * The document's tax-book entries (PLAIN STAND-IN: no tax is computed, the values are the items' own): its items grouped by fiscal parameter
	 * (the item's PFCD, else the calculation parameter's ab18pfcd), CFOP (the item's, else ab18cfop) and ICMS rate (the item's ICMS over its ICMS base);
	 * each book column is the sum of the item value fields that the fiscal parameter's value rows (Ab171, CGS0210) tick for it. The entry is dated
	 * on the issue date (emissao 0) or the entry/exit date, and carries the parameter's IPI assessment, advance ST code, ST operation, DIPAM B
	 * and sub-items, and the state (uf, an Aa60 id) of the document's entity, its address on the document (Ea012 municipality) as SLF0201 shows it.
	 * Key "pfcd|cfop|rate"; mapItens holds the entry's items (seq, origem 0: from the document, txicms and the columns).
	 */
	public MultiKeyMap lancamentoFiscal(Long idAb18, Ea01 ea01, int emissao, Date dtEmis, Date dtES) {
		StringBuilder colunas = new StringBuilder("txicms");
		for (String[] c : COLUNAS_LIVRO) colunas.append(",").append(c[0]);
		MultiKeyMap mk = new MultiKeyMap("pfcd,cfop,data,apuripi,codantst,st,uf,dipamb,obs,subitem1,subitem2,mapItens," + colunas);
		Ab18 pcd = idAb18 == null ? ea01.getAb18() : RootDAO.factory.getAb18DAO().get(idAb18);
		Date data = emissao == 0 ? dtEmis : (dtES != null ? dtES : dtEmis);
		Long uf = null;
		for (sam.vo.srf.Ea012 e : ea01.getEa012s()) if (e.getAa601ByEa012municipio() != null && e.getAa601ByEa012municipio().getAa60() != null) uf = e.getAa601ByEa012municipio().getAa60().getAa60id();
		for (Ea011 i : ea01.getEa011s()) {
			sam.vo.cgs.Ab17 pfcd = i.getAb17() != null || pcd == null ? i.getAb17() : pcd.getAb17ByAb18pfcd();
			sam.vo.cgs.Ab13 cfop = i.getAb13() != null || pcd == null ? i.getAb13() : pcd.getAb13ByAb18cfop();
			Map<String, Decimal> v = new LinkedHashMap<String, Decimal>();
			for (String[] c : COLUNAS_LIVRO) v.put(c[0], new Decimal(0));
			if (pfcd != null) for (sam.vo.cgs.Ab171 r : pfcd.getAb171s()) {
				Decimal x = r.getAb171campovlr() == null ? new Decimal(0) : nz(i.getValor(r.getAb171campovlr()));
				for (String[] c : COLUNAS_LIVRO) {
					try {
						if (Integer.valueOf(1).equals(sam.vo.cgs.Ab171.class.getMethod("getAb171" + c[2]).invoke(r))) v.put(c[0], v.get(c[0]).sum(x));
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				}
			}
			Decimal tx = v.get("bcicms").signum() == 0 ? new Decimal(0) : v.get("icms").multiply(100).divide(v.get("bcicms"), 2);
			Object chave = (pfcd == null ? null : pfcd.getAb17id()) + "|" + (cfop == null ? null : cfop.getAb13id()) + "|" + tx.stripTrailingZeros().toPlainString();
			if (!mk.containsKey(chave)) {
				mk.put(chave, new Object[] { pfcd == null ? null : pfcd.getAb17id(), cfop == null ? null : cfop.getAb13id(), data, pcd == null || pcd.getAb18apuripi() == null ? 0 : pcd.getAb18apuripi(),
						pcd == null || pcd.getAb18codantst() == null ? 0 : pcd.getAb18codantst(), pcd == null || pcd.getAb18st() == null ? 0 : pcd.getAb18st(), uf,
						pcd == null || pcd.getAb19ByAb18dipamb() == null ? null : pcd.getAb19ByAb18dipamb().getAb19id(), null,
						pcd == null || pcd.getAb11ByAb18subitem1() == null ? null : pcd.getAb11ByAb18subitem1().getAb11id(),
						pcd == null || pcd.getAb11ByAb18subitem2() == null ? null : pcd.getAb11ByAb18subitem2().getAb11id(), new MultiMap("seq,origem," + colunas), tx });
				for (String[] c : COLUNAS_LIVRO) mk.put(chave, c[0], new Decimal(0));
			}
			MultiMap itens = (MultiMap) mk.getValueAt(chave, "mapItens");
			int r = itens.addRow();
			itens.setValueAt(i.getEa011seq(), r, "seq");
			itens.setValueAt(0, r, "origem");
			itens.setValueAt(tx, r, "txicms");
			for (String[] c : COLUNAS_LIVRO) {
				itens.setValueAt(v.get(c[0]), r, c[0]);
				// a rate is the items' rate, not their sum
				mk.put(chave, c[0], c[0].equals("txicmsst") ? new Decimal(v.get(c[0]).max(mk.getValorDecimal(chave, c[0]))) : mk.getValorDecimal(chave, c[0]).sum(v.get(c[0])));
			}
		}
		return mk;
	}

	/**
	 * The tax-book entries of a document (not an order: operation 0 or 1) whose calculation parameter generates them on-line (ab18slf 1):
	 * made again from its items (lancamentoFiscal), as entries (Ea04, with the state of the document's entity) with their items (Ea041, origin 0: from the document) and sub-items (Ea042), saved with the
	 * document, which is then in the books (ea01slf 1). A cancelled document (ea01cancdata) loses its entries and leaves the books (0).
	 */
	public void comporLancamentosFiscais(Ea01 ea01) throws Exception {
		Ab18 pcd = ea01.getAb18();
		boolean gera = pcd != null && Integer.valueOf(1).equals(pcd.getAb18slf()) && ea01.getEa01oper() != null && ea01.getEa01oper() <= 1;
		if (ea01.getEa01cancdata() == null && !gera) return;
		ea01.getEa04s().clear();
		ea01.setEa01slf(0);
		if (ea01.getEa01cancdata() != null) return;
		MultiKeyMap l = lancamentoFiscal(pcd.getAb18id(), ea01, ea01.getEa01emissao() == null ? 0 : ea01.getEa01emissao(), ea01.getEa01dtemis(), ea01.getEa01dtes());
		for (Object k : l.keySet()) {
			sam.vo.srf.Ea04 ea04 = new sam.vo.srf.Ea04();
			ea04.setAb17(sql.unicoDe(sam.vo.cgs.Ab17.class, "WHERE ab17id = :id", "id", l.getValorLong(k, "pfcd")));
			ea04.setAb13(sql.unicoDe(sam.vo.cgs.Ab13.class, "WHERE ab13id = :id", "id", l.getValorLong(k, "cfop")));
			ea04.setAb19(pcd.getAb19ByAb18dipamb());
			ea04.setEa04data(l.getValorDate(k, "data"));
			ea04.setEa04txicms(l.getValorDecimal(k, "txicms"));
			ea04.setEa04apuripi(l.getValorInteger(k, "apuripi"));
			ea04.setEa04codantst(l.getValorInteger(k, "codantst"));
			ea04.setEa04st(l.getValorInteger(k, "st"));
			ea04.setAa60(sql.unicoDe(sam.vo.cas.Aa60.class, "WHERE aa60id = :id", "id", l.getValorLong(k, "uf")));
			MultiMap itens = (MultiMap) l.getValueAt(k, "mapItens");
			for (int r = 0; r < itens.size(); r++) {
				sam.vo.srf.Ea041 ea041 = new sam.vo.srf.Ea041();
				ea041.setEa041seq(itens.getValorInteger(r, "seq"));
				ea041.setEa041origem(itens.getValorInteger(r, "origem"));
				ea041.setEa041txicms(itens.getValorDecimal(r, "txicms"));
				for (String[] c : COLUNAS_LIVRO) if (c[1] != null) sam.vo.srf.Ea041.class.getMethod("setEa041" + c[1], Decimal.class).invoke(ea041, itens.getValorDecimal(r, c[0]));
				ea04.addToEa041s(ea041);
			}
			for (String[] c : COLUNAS_LIVRO) if (c[1] != null) sam.vo.srf.Ea04.class.getMethod("setEa04" + c[1], Decimal.class).invoke(ea04, l.getValorDecimal(k, c[0]));
			for (int s = 1; s <= 2; s++) {
				sam.vo.cgs.Ab11 subItem = s == 1 ? pcd.getAb11ByAb18subitem1() : pcd.getAb11ByAb18subitem2();
				if (subItem == null) continue;
				sam.vo.srf.Ea042 ea042 = new sam.vo.srf.Ea042();
				ea042.setAb11(subItem);
				ea042.setEa042valor(l.getValorDecimal(k, "valorsubitem" + s));
				ea04.addToEa042s(ea042);
			}
			ea01.addToEa04s(ea04);
		}
		ea01.setEa01slf(1);
	}

	/** Refuses a document issued on or before the SRF block date (DATABLOQDOC) or the tax books' block date (SLF DATABLOQLCT). */
	public void validarDataBloqueioDocumentoANDSLF(Ea01 ea01) throws ValidacaoException {
		Date d = ea01.getEa01dtemis();
		if (d == null) return;
		Date doc = RootDAO.factory.getAb01DAO().findOneDateByCcp("DATABLOQDOC", "SRF");
		if (doc != null && !d.after(doc)) throw new ValidacaoException("Documentos emitidos até " + new java.text.SimpleDateFormat("dd/MM/yyyy").format(doc) + " estão bloqueados.");
		Date slf = RootDAO.factory.getAb01DAO().findOneDateByCcp("DATABLOQLCT", "SLF");
		if (slf != null && !d.after(slf)) throw new ValidacaoException("Lançamentos fiscais até " + new java.text.SimpleDateFormat("dd/MM/yyyy").format(slf) + " estão bloqueados.");
	}

	/** Whether the document is an order (operation 2 purchase, 3 sale): its stock on-line is a reservation, its instalments the documents of what it still has to serve. */
	public static boolean isPedido(Ea01 ea01) {
		return Integer.valueOf(2).equals(ea01.getEa01oper()) || Integer.valueOf(3).equals(ea01.getEa01oper());
	}

	/** Whether the order's calculation parameter generates forecasts of its instalments ("Gerar previsão", ab18gerarprev 1, CGS0208). */
	public static boolean geraPrevisao(Ea01 ea01) {
		return isPedido(ea01) && ea01.getAb18() != null && Integer.valueOf(1).equals(ea01.getAb18().getAb18gerarprev());
	}

	/**
	 * The order is served as its items' balances (CAS CAMPOQTDESCE) say: 0 nothing served, 1 partly, 2 fully; its financial documents are then made
	 * again by SRF2502BO for what it still has to serve (aAtender), so those of what the documents served give way to the documents' own.
	 */
	public void atualizarAtendimento(Ea01 ped) throws Exception {
		Decimal cpo = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
		int campo = cpo == null ? 0 : cpo.intValue();
		boolean nada = true, tudo = true;
		for (Ea011 it : ped.getEa011s()) {
			Decimal saldo = obterSaldoDoItem(it.getEa011id(), campo);
			if (saldo.signum() > 0) tudo = false;
			if (saldo.compareTo(nz(it.getValor(campo))) != 0) nada = false;
		}
		ped.setEa01pedatend(nada ? 0 : tudo ? 2 : 1);
		RootDAO.factory.getEa01DAO().saveOrUpdate(ped);
		ProcessoMultitec.factory.getSRF2502BO().atualizarSistemasIntegrados(java.util.Collections.singletonList(ped.getEa01id()), null, null, false, false, true, false, false,
				false, sam.business.srf.SRF2502BO.INTEGRADO);
	}

	/**
	 * The share (0 to 1) of the order's value still to serve: its items' values (the calculation parameter's ab18cpovlrscf) in the measure of their balances
	 * (CAS CAMPOQTDESCE; an item without a quantity whole); 0 for a cancelled order.
	 */
	public java.math.BigDecimal aAtender(Ea01 ped) {
		if (ped.getEa01cancdata() != null) return java.math.BigDecimal.ZERO;
		Decimal cpo = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
		int campo = cpo == null ? 0 : cpo.intValue(), vlr = ped.getAb18() == null || ped.getAb18().getAb18cpovlrscf() == null ? 0 : ped.getAb18().getAb18cpovlrscf();
		java.math.BigDecimal total = java.math.BigDecimal.ZERO, resta = java.math.BigDecimal.ZERO;
		for (Ea011 it : ped.getEa011s()) {
			java.math.BigDecimal v = nz(it.getValor(vlr)), qt = nz(it.getValor(campo));
			total = total.add(v);
			resta = resta.add(qt.signum() == 0 ? v : v.multiply(obterSaldoDoItem(it.getEa011id(), campo)).divide(qt, 10, java.math.RoundingMode.HALF_UP));
		}
		return total.signum() == 0 ? java.math.BigDecimal.ONE : resta.divide(total, 10, java.math.RoundingMode.HALF_UP);
	}

	/**
	 * The status and local of an order item a business object builds, as SCV3001 gives a new item: the calculation parameter's (ab18stat, ab18local), else, in
	 * a purchase (ea01oper 2), the item's own (ab50stat, ab50local).
	 */
	public static void statusELocalDoItem(Ea011 item, Ea01 doc) {
		Ab18 pcd = doc.getAb18();
		sam.vo.cgs.Ab50 ab50 = Integer.valueOf(2).equals(doc.getEa01oper()) ? item.getAb50() : null;
		item.setAb54(pcd != null && pcd.getAb54ByAb18stat() != null ? pcd.getAb54ByAb18stat() : ab50 == null ? null : ab50.getAb54());
		item.setAb19ByEa011local(pcd != null && pcd.getAb19ByAb18local() != null ? pcd.getAb19ByAb18local() : ab50 == null ? null : ab50.getAb19ByAb50local());
	}

	/** The representatives (ea01rep0-4) and their commission rates (ea01txcomis0-4) of the document de, into the document para (SRF2001's invoice, SPV0401's return). */
	public static void copiaRepresentantes(Ea01 de, Ea01 para) {
		para.setAb80ByEa01rep0(de.getAb80ByEa01rep0());
		para.setAb80ByEa01rep1(de.getAb80ByEa01rep1());
		para.setAb80ByEa01rep2(de.getAb80ByEa01rep2());
		para.setAb80ByEa01rep3(de.getAb80ByEa01rep3());
		para.setAb80ByEa01rep4(de.getAb80ByEa01rep4());
		para.setEa01txcomis0(de.getEa01txcomis0());
		para.setEa01txcomis1(de.getEa01txcomis1());
		para.setEa01txcomis2(de.getEa01txcomis2());
		para.setEa01txcomis3(de.getEa01txcomis3());
		para.setEa01txcomis4(de.getEa01txcomis4());
	}

	/**
	 * The values of the item de for the part parte of its quantity todo, into the item para: the amounts in proportion, the unit price and the discount rate
	 * (CAS CAMPODOCUNIT, CAMPOTAXADESC) whole, as SCV3002BO splits an item.
	 */
	public static void proporcional(Ea011 de, Ea011 para, java.math.BigDecimal parte, java.math.BigDecimal todo) {
		Set<Integer> inteiros = new HashSet<Integer>();
		for (Decimal c : RootDAO.factory.getAb01DAO().findDecimalByCcp(new String[] {"CAMPODOCUNIT", "CAMPOTAXADESC"}, "CAS").values()) inteiros.add(c.intValue());
		for (int k = 0; k < 130; k++) {
			java.math.BigDecimal v = de.getValor(k);
			if (v != null && todo.signum() != 0) para.setValor(k, inteiros.contains(k) ? new Decimal(v) : new Decimal(v.multiply(parte).divide(todo, 6, java.math.RoundingMode.HALF_UP)));
		}
	}

	/** The quantity of the order item (value field campo) still to serve: its quantity less what documents served (Ea018) of it. */
	public Decimal obterSaldoDoItem(Long idEa011, Integer campo) {
		if (idEa011 == null || campo == null) return new Decimal(0);
		Object q = sql.valorDe("SELECT ea011vlr" + campo + " FROM Ea011 WHERE ea011id = :id", "id", idEa011);
		Object s = sql.valorDe("SELECT SUM(i.ea011vlr" + campo + ") FROM Ea018 INNER JOIN Ea011 i ON ea018seq = i.ea011id WHERE ea018seqa = :id", "id", idEa011);
		Decimal qt = q == null ? new Decimal(0) : new Decimal(q.toString());
		return s == null ? qt : qt.subtract(new Decimal(s.toString()));
	}

	/** Calculates the item with the document's own data (its parameter, entity, currency, condition, table and representatives). */
	public String calcularItens(Ea011 ea011, Ea01 ea01, sam.vo.srf.Ea012 ea012, String tarefa) throws Exception {
		return calcularItens(ea011, ea01.getAb18(), ea01.getAb80ByEa01ent(), ea01.getAa70(), ea01.getAb31(), ea01.getAb60(), ea01.getEa01id(), ea01.getEa01dtemis(), null,
				null, ea01.getAb80ByEa01rep0(), ea01.getAb80ByEa01rep1(), ea01.getAb80ByEa01rep2(), ea01.getAb80ByEa01rep3(), ea01.getAb80ByEa01rep4(), ea01.getEa01txcomis0(),
				ea01.getEa01txcomis1(), ea01.getEa01txcomis2(), ea01.getEa01txcomis3(), ea01.getEa01txcomis4(), null, ea012 == null ? null : ea012.getAb80ByEa012despacho(),
				ea012 == null ? null : ea012.getAb80ByEa012redespacho(), null, null, tarefa);
	}

	/** Marks the documents' dispatch orders as printed (ea01emisoe 1). */
	public void atualizarOE(List<Long> ids) {
		if (ids != null && !ids.isEmpty()) sql.executar("UPDATE Ea01 SET ea01emisoe = 1 WHERE ea01id IN (:ids)", "ids", ids);
	}

	/** The item's balance (obterSaldoDoItem); with considerarCancelados false the same, as cancelled serving items are not linked. */
	public Decimal obterSaldoDoItem(Long idEa011, Integer campo, boolean semCancelados) {
		return obterSaldoDoItem(idEa011, campo);
	}

	/** The value field of the document less what the items of returning documents not cancelled (Ea019 of its items) gave back. */
	public Decimal obterSdoDoDocumentoDevolvido(Long idEa01, int campo) {
		Object v = sql.valorDe("SELECT ea01vlr" + campo + " FROM Ea01 WHERE ea01id = :id", "id", idEa01);
		Object d = sql.valorDe("SELECT SUM(d.ea011vlr" + campo + ") FROM Ea019 INNER JOIN Ea011 v ON ea019seq = v.ea011id INNER JOIN Ea011 d ON ea019seqd = d.ea011id"
				+ " INNER JOIN Ea01 ON ea019docd = ea01id WHERE v.ea011doc = :id AND ea01cancdata IS NULL", "id", idEa01);
		Decimal total = v == null ? new Decimal(0) : new Decimal(v.toString());
		return d == null ? total : total.subtract(new Decimal(d.toString()));
	}

	/** The value field of the item less what the items of returning documents not cancelled (Ea019 of it) gave back. */
	public Decimal obterSdoDoItemDevolvido(Long idEa011, int campo) {
		Object q = sql.valorDe("SELECT ea011vlr" + campo + " FROM Ea011 WHERE ea011id = :id", "id", idEa011);
		Object d = sql.valorDe("SELECT SUM(d.ea011vlr" + campo + ") FROM Ea019 INNER JOIN Ea011 d ON ea019seqd = d.ea011id INNER JOIN Ea01 ON ea019docd = ea01id"
				+ " WHERE ea019seq = :id AND ea01cancdata IS NULL", "id", idEa011);
		Decimal qt = q == null ? new Decimal(0) : new Decimal(q.toString());
		return d == null ? qt : qt.subtract(new Decimal(d.toString()));
	}

	// sge

	/**
	 * The value of a document occurrence of a load (Ga1021) for the document: without a value, the occurrence's value field of the
	 * document (ga01docvlr, when set) or else its default value (ga01valor).
	 */
	public void calcularOcorrenciaDocumento(Ea01 ea01, sam.vo.sge.Ga1021 ga1021) {
		if (ga1021 == null || ga1021.getGa01() == null || ga1021.getGa1021valor() != null) return;
		sam.vo.sge.Ga01 ga01 = ga1021.getGa01();
		if (ea01 != null && ga01.getGa01docvlr() != null && ga01.getGa01docvlr() >= 0 && ga01.getGa01docvlr() < 130) ga1021.setGa1021valor(ea01.getValor(ga01.getGa01docvlr()));
		if (ga1021.getGa1021valor() == null) ga1021.setGa1021valor(ga01.getGa01valor());
	}

	/**
	 * SCV3011: removes the approvals (Ea017) of the ids; their orders are no longer approved (ea01aprovdata cleared) and keep the remark, with
	 * the user, in their third remark (ea01obs3).
	 */
	public void desaprovarDocumentos(boolean venda, List<Long> idsEa017, String obs, Long idAa30) throws Exception {
		String dono = ConsultaSQL.colunaDono(Ea01.class, sam.vo.srf.Ea017.class);
		sql.beginTransaction();
		try {
			for (Long id : idsEa017) {
				verificaCancelamento();
				Object doc = sql.valorDe("SELECT " + dono + " FROM Ea017 WHERE ea017id = :id", "id", id);
				sql.executar("DELETE FROM Ea017 WHERE ea017id = :id", "id", id);
				if (doc != null) anotar(((Number) doc).longValue(), "ea01aprovdata", obs, idAa30);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/** SCV3011: the cancelled orders of the ids are cancelled no more (date, time, reason and remark cleared) and keep the remark in ea01obs3. */
	public void descancelarDocumentos(List<Long> idsEa01, String obs, Long idAa30) throws Exception {
		sql.beginTransaction();
		try {
			for (Long id : idsEa01) {
				verificaCancelamento();
				sql.executar("UPDATE Ea01 SET ea01canchora = NULL, ea01cancmotivo = NULL, ea01cancobs = NULL WHERE ea01id = :id", "id", id);
				anotar(id, "ea01cancdata", obs, idAa30);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	private void anotar(Long idEa01, String colunaData, String obs, Long idAa30) {
		Object user = sql.valorDe("SELECT aa30user FROM Aa30 WHERE aa30id = :id", "id", idAa30);
		String nota = obs == null || obs.trim().isEmpty() ? null : obs.trim() + " (" + user + ")";
		sql.executar("UPDATE Ea01 SET " + colunaData + " = NULL, ea01obs3 = CASE WHEN CAST(:nota AS varchar) IS NULL THEN ea01obs3 WHEN ea01obs3 IS NULL THEN CAST(:nota AS varchar) "
				+ "ELSE ea01obs3 || CHR(10) || CAST(:nota AS varchar) END WHERE ea01id = :id", "nota", nota, "id", idEa01);
	}

	// spv sale
	/**
	 * A document in memory (not saved) of the PCD (Ab18 id) and document type, operation 1 (sale), issued and dated as given, of the entity, payment condition
	 * and payment type, with one item (Ea011) per row of itens (ab50id, the ea011 fields by name and vlrN for the value fields), as SPV0202P1P7 fills them; the
	 * remaining arguments (freight, carrier, notes and the other header fields) are not used here.
	 */
	public Ea01 gerarDocumento(boolean previsao, sam.kernel.util.MultiMap itens, Long ab18id, sam.vo.cgs.Ab15 ab15, int a5, Object a6, int a7, java.util.Date dtEmis,
			java.util.Date dtES, int a10, Long ab80id, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, sam.types.Decimal d18, sam.types.Decimal d19,
			sam.types.Decimal d20, sam.types.Decimal d21, sam.types.Decimal d22, Object a23, Long ab31id, Long ab15idViaPgto, Object a26, String a27, Object a28, Object a29,
			Object a30, Object a31, Object a32, Object a33, int a34, Object a35, Object a36, Object a37, int a38, int a39, Object a40, Object a41, Object a42, int a43,
			Object a44, Object a45, Object a46, String origem) {
		Ea01 ea01 = new Ea01();
		ea01.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
		ea01.setAb18(ab18id == null ? null : sam.dao.kernel.RootDAO.factory.getAb18DAO().get(ab18id));
		ea01.setAb15ByEa01tipo(ab15);
		ea01.setEa01oper(1);
		ea01.setEa01dtemis(dtEmis);
		ea01.setEa01dtes(dtES);
		ea01.setAb80ByEa01ent(ab80id == null ? null : sam.dao.kernel.RootDAO.factory.getAb80DAO().get(ab80id));
		ea01.setAb31(ab31id == null ? null : sam.dao.kernel.RootDAO.factory.getAb31DAO().get(ab31id));
		if (itens != null) {
			for (int i = 0; i < itens.size(); i++) {
				sam.vo.srf.Ea011 item = new sam.vo.srf.Ea011();
				item.setAa65(ea01.getAa65());
				item.setEa01ByEa011doc(ea01);
				item.setEa011seq(i + 1);
				for (String col : itens.getColunas()) {
					Object v = itens.getValueAt(i, col);
					if (col.equals("ab50id")) {
						if (v != null) item.setAb50(sam.dao.kernel.RootDAO.factory.getAb50DAO().get((Long) v));
						continue;
					}
					String campo = col.startsWith("vlr") ? "ea011" + col : col;
					try {
						java.lang.reflect.Field f = sam.vo.srf.Ea011.class.getDeclaredField(campo);
						if (v == null || f.getType().isInstance(v)) {
							f.setAccessible(true);
							f.set(item, v);
						}
					} catch (ReflectiveOperationException e) {
						// a column with no field of its own (ea0111..., map...) stays out
					}
				}
				ea01.addToEa011s(item);
			}
		}
		return ea01;
	}
}
