// PLAIN STAND-IN (not the tax authority's MDF-e layout; the transmitter is not reachable) for the core library's SRF1611BO: writes each cargo manifest (MDF-e) to send into the remittance folder as a plain XML file.
package sam.business.srf;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.srf.Ea70;
import sam.vo.srf.Ea701;

/**
 * The file MDFe<number>-<series>.xml holds <documentoMDFe manifesto="ea70id" evento="emissao|cancelamento|encerramento"
 * formaEmissao="1 normal, 2 contingency" layout="stand-in"> with the manifest's data and its documents (Ea701); the answers come back
 * through SRF1612. A manifest sent for issue becomes transmitted (ea70status 1).
 */
public class SRF1611BO extends ProcessoMultitec {

	public void gerarXMLMDFe(String pasta, List<Ea70> ea70s, int formaEmissao) throws Exception {
		if (pasta == null || !new File(pasta).isDirectory()) throw new ValidacaoException("A pasta informada para a geração do XML do MDF-e não foi encontrada.");
		RootDAO<Ea70> dao = RootDAO.factory.getEa70DAO();
		SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd");
		for (Ea70 ea70 : ea70s) {
			String evento = ea70.getEa70cancdata() != null ? "cancelamento" : ea70.getEa70encdata() != null ? "encerramento" : "emissao";
			StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
			x.append("<documentoMDFe manifesto=\"").append(ea70.getEa70id()).append("\" evento=\"").append(evento).append("\" formaEmissao=\"").append(formaEmissao)
					.append("\" layout=\"stand-in\">\n");
			campo(x, "numero", ea70.getEa70num());
			campo(x, "serie", ea70.getEa70serie());
			campo(x, "emissao", ea70.getEa70dtemis() == null ? null : dt.format(ea70.getEa70dtemis()));
			campo(x, "ufCarrega", ea70.getAa60ByEa70ufcarrega() == null ? null : ea70.getAa60ByEa70ufcarrega().getAa60uf());
			campo(x, "ufDescarrega", ea70.getAa60ByEa70ufdescarrega() == null ? null : ea70.getAa60ByEa70ufdescarrega().getAa60uf());
			campo(x, "veiculo", ea70.getAa85ByEa70veiculo1() == null ? null : ea70.getAa85ByEa70veiculo1().getAa85nome());
			campo(x, "motorista", ea70.getEa70motonome());
			campo(x, "motoristaCpf", ea70.getEa70motocpf());
			campo(x, "valor", ea70.getEa70valor());
			campo(x, "pesoBruto", ea70.getEa70pesobruto());
			campo(x, "chave", ea70.getEa70chave());
			campo(x, "protocolo", ea70.getEa70protocolo());
			campo(x, "dataCancelamento", ea70.getEa70cancdata() == null ? null : dt.format(ea70.getEa70cancdata()));
			campo(x, "justificativa", ea70.getEa70cancmotivo());
			campo(x, "dataEncerramento", ea70.getEa70encdata() == null ? null : dt.format(ea70.getEa70encdata()));
			for (Ea701 d : ea70.getEa701s()) campo(x, "documento", d.getEa01() == null ? null : d.getEa01().getEa01num());
			x.append("</documentoMDFe>\n");
			Files.write(new File(pasta, "MDFe" + ea70.getEa70num() + "-" + ea70.getEa70serie() + ".xml").toPath(), x.toString().getBytes(StandardCharsets.UTF_8));
			if (evento.equals("emissao")) {
				ea70.setEa70status(1);
				dao.saveOrUpdate(ea70);
			}
		}
	}

	private static void campo(StringBuilder x, String nome, Object valor) {
		if (valor == null) return;
		String v = valor.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		x.append("  <").append(nome).append('>').append(v).append("</").append(nome).append(">\n");
	}
}
