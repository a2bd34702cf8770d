// Plain stand-in for the core library's SCV3040BO: imports the sales orders of a customer's order file (.SCP); the customer's published EDI layout is not served by any package, so this reads one plain layout of ';'-separated lines (see importarTXT).
package sam.business.scv;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

public class SCV3040BO extends ProcessoMultitec {

	/**
	 * Reads the file (folder pasta, name arquivo): a line "01;number;ddMMyyyy;buyer EAN;delivery EAN" opens an order of the entity whose buyer
	 * EAN (ab80ccean, entidadeDoc 0) or delivery EAN (ab80ceean, 1) is given, its number the customer's order number of its items (ea011pedcli); each line "02;kind;EAN;DUN;quantity;unit price" is an item (kind
	 * N normal, B bonus, C consignment: the calculation parameter given for it), found by its EAN (ab50ean) or else by its DUN in the item's
	 * field codigoDUN names (0 the free code ab50livre, 1-5 the free texts 0-4, ab50str0-ab50str4); an unknown item stops the import unless it is to be left out. The
	 * unit price comes from the file (precoUnit 0) or from the price table given (1); the quantity goes in the document and stock quantity fields (CAS CAMPODOCQTDE,
	 * CAMPOQTDESCE), the status and local are those SCV3001 gives a new item (Ea01BO.statusELocalDoItem). Each order becomes sales orders (oper 3) of the type of
	 * each kind's parameter, of at most limite items, in the document value fields the CAS parameters name. The file is then moved into the
	 * backup folder when given. The orders' type and number go to docsGerados.
	 */
	public void importarTXT(String pasta, String arquivo, String backup, int codigoDUN, Ab18 pcdNormal, Ab18 pcdBonificado, Ab18 pcdConsignado, Ab60 tabPreco,
			int precoUnit, int entidadeDoc, boolean desconsiderarItem, Integer limite, List<String> docsGerados) throws Exception {
		File f = new File(pasta, arquivo);
		ConsultaSQL sql = new ConsultaSQL();
		int cQt = campo("CAMPODOCQTDE", 0), cQtSce = campo("CAMPOQTDESCE", 8), cUnit = campo("CAMPODOCUNIT", 2), cTotal = campo("CAMPODOCTOTAL", 3);
		int max = limite == null || limite <= 0 ? Integer.MAX_VALUE : limite;
		String colunaDUN = codigoDUN >= 1 && codigoDUN <= 5 ? "ab50str" + (codigoDUN - 1) : "ab50livre";
		java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat("ddMMyyyy");
		sam.dao.srf.Ea01DAO dao = RootDAO.factory.getEa01DAO();
		dao.beginTransaction();
		try {
			Ab80 ent = null;
			java.util.Date emissao = null;
			String pedidoCliente = null;
			Map<Ab18, Ea01> abertos = new LinkedHashMap<Ab18, Ea01>();
			for (String linha : Files.readAllLines(f.toPath(), StandardCharsets.ISO_8859_1)) {
				String[] c = linha.split(";", -1);
				if (c[0].equals("01")) {
					fecha(dao, abertos, docsGerados);
					String ean = entidadeDoc == 1 ? c[4] : c[3];
					ent = sql.unicoDe(Ab80.class, "WHERE " + (entidadeDoc == 1 ? "ab80ceean" : "ab80ccean") + " = :e ORDER BY ab80id", "e", ean.trim());
					if (ent == null) throw new ValidacaoException("Entidade de EAN " + ean + " não cadastrada (arquivo " + arquivo + ").");
					emissao = fmt.parse(c[2].trim());
					pedidoCliente = c[1].trim();
				} else if (c[0].equals("02") && ent != null) {
					Ab18 pcd = c[1].trim().equals("B") ? pcdBonificado : c[1].trim().equals("C") ? pcdConsignado : pcdNormal;
					if (pcd == null || pcd.getAb15ByAb18doctipo() == null) throw new ValidacaoException("Necessário informar o PCD com tipo de documento para os itens " + c[1] + ".");
					Ab50 item = sql.unicoDe(Ab50.class, "WHERE ab50ean = :e ORDER BY ab50id", "e", c[2].trim());
					if (item == null && c[3].trim().length() > 0) item = sql.unicoDe(Ab50.class, "WHERE " + colunaDUN + " = :d ORDER BY ab50id", "d", c[3].trim());
					if (item == null) {
						if (desconsiderarItem) continue;
						throw new ValidacaoException("Item de EAN " + c[2] + " / DUN " + c[3] + " não cadastrado (arquivo " + arquivo + ").");
					}
					Decimal qt = new Decimal(c[4].trim().replace(',', '.'));
					Decimal unit = precoUnit == 1 && tabPreco != null ? preco(sql, tabPreco, item) : new Decimal(c[5].trim().replace(',', '.'));
					Ea01 ped = abertos.get(pcd);
					if (ped != null && ped.getEa011s().size() >= max) {
						grava(dao, ped, docsGerados);
						ped = null;
					}
					if (ped == null) {
						ped = new Ea01();
						ped.setAa65(ent.getAa65());
						ped.setAb15ByEa01tipo(pcd.getAb15ByAb18doctipo());
						ped.setAb18(pcd);
						ped.setAb60(tabPreco);
						ped.setAb80ByEa01ent(ent);
						ped.setEa01oper(3);
						ped.setEa01tipooper(pcd.getAb18tipooper());
						ped.setEa01dtemis(emissao);
						abertos.put(pcd, ped);
					}
					Ea011 n = new Ea011();
					n.setEa011seq(ped.getEa011s().size() + 1);
					n.setAb50(item);
					n.setEa011umv(item.getAb50umu());
					n.setEa011pedcli(pedidoCliente);
					n.setValor(cQt, qt);
					n.setValor(cQtSce, qt);
					n.setValor(cUnit, unit);
					n.setValor(cTotal, new Decimal(qt.multiply(unit).setScale(2, java.math.RoundingMode.HALF_UP)));
					n.setEa01ByEa011doc(ped);
					Ea01BO.statusELocalDoItem(n, ped);
					ped.addToEa011s(n);
				}
			}
			fecha(dao, abertos, docsGerados);
			dao.commit();
		} catch (Exception ex) {
			dao.rollback();
			throw ex;
		}
		if (backup != null && backup.trim().length() > 0 && new File(backup.trim()).isDirectory()) {
			Files.move(f.toPath(), new File(backup.trim(), f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	private void fecha(sam.dao.srf.Ea01DAO dao, Map<Ab18, Ea01> abertos, List<String> docsGerados) throws Exception {
		for (Ea01 ped : abertos.values()) grava(dao, ped, docsGerados);
		abertos.clear();
	}

	/**
	 * Sums the items' values into every value field of the document (0 when they sum to 0, as the screen saves it), gives it the flags of a new document (Ea01BO.valoresDeDocumentoNovo), numbers it by its type, saves it and lists it ("type number")
	 * in docsGerados when given (SCV3002BO, SCV3040BO). It is saved by Ea01BO.gravarDocumentoIntegrado, posting nothing itself: its integration
	 * states are the parameter's, those on-line integrated in the same save (an order's stock reserved).
	 */
	static void grava(sam.dao.srf.Ea01DAO dao, Ea01 ped, List<String> docsGerados) throws Exception {
		for (int k = 0; k < 130; k++) {
			java.math.BigDecimal s = java.math.BigDecimal.ZERO;
			for (Ea011 n : ped.getEa011s()) if (n.getValor(k) != null) s = s.add(n.getValor(k));
			ped.setValor(k, new Decimal(s));
		}
		Ea01BO.valoresDeDocumentoNovo(ped);
		ped.setEa01num(dao.findNextNumLctoByTipoDocAndEcfSerie(ped.getAb15ByEa01tipo().getAb15id(), "0"));
		Ea01BO.gravarDocumentoIntegrado(ped, false, false, false, false, false);
		if (docsGerados != null) docsGerados.add(ped.getAb15ByEa01tipo().getAb15codigo() + " " + ped.getEa01num());
	}

	private static Decimal preco(ConsultaSQL sql, Ab60 tab, Ab50 item) {
		Object p = sql.valorDe("SELECT ab601preco FROM Ab601 WHERE ab60 = :t AND ab50 = :i ORDER BY ab601dtvigi DESC NULLS LAST, ab601id DESC LIMIT 1", "t", tab.getAb60id(), "i", item.getAb50id());
		return p == null ? new Decimal(0) : new Decimal(p.toString());
	}

	private static int campo(String parametro, int padrao) {
		Decimal d = RootDAO.factory.getAb01DAO().findOneDecimalByCcp(parametro, "CAS");
		return d == null ? padrao : d.intValue();
	}
}
