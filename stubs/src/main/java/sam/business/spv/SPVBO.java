// Stand-in for the core library's SPVBO (point of sale): writes the file-exchange copy of a saved record for the POS terminals.
package sam.business.spv;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.EntidadeMultitec;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa65;
import sam.vo.spv.Cc90;

/**
 * The tables sent to the POS terminals are set in SPV0109 (Cc90: table, "enviar"), per
 * company. Each save of a record of such a table writes an XML copy of it into the exchange
 * directory, the parameter DIRTROCAARQUIVOS of SPV (Ab01), named table_id_timestamp.xml.
 * Records of other tables, and companies without such tables, write nothing.
 */
public class SPVBO extends ProcessoMultitec {

	public static final String PARAMETRO_DIRETORIO = "DIRTROCAARQUIVOS";

	public void gerarArquivoTrocaArquivos(EntidadeMultitec registro) throws Exception {
		if (registro == null || registro.getValorId() == null || VariaveisDoSistemaVO.getInstance().getEmpresaAtiva() == null) {
			return;
		}
		String tabela = registro.getClass().getSimpleName();
		if (!isTabelaEnviada(tabela)) {
			return;
		}
		String dir = RootDAO.factory.getAb01DAO().findOneStringByCcp(PARAMETRO_DIRETORIO, "SPV");
		if (dir == null || dir.trim().length() == 0) {
			throw new ValidacaoException("A tabela " + tabela + " está configurada para a troca de arquivos (SPV0109), "
					+ "mas o diretório de troca não foi informado no parâmetro " + PARAMETRO_DIRETORIO + " do SPV.");
		}
		File diretorio = new File(dir.trim());
		diretorio.mkdirs();
		if (!diretorio.isDirectory()) {
			throw new ValidacaoException("Diretório de troca de arquivos inválido: " + diretorio.getPath());
		}
		String nome = tabela.toLowerCase() + "_" + registro.getValorId() + "_" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + ".xml";
		File tmp = new File(diretorio, nome + ".tmp");
		XStream xstream = new XStream(new DomDriver("UTF-8"));
		xstream.allowTypesByWildcard(new String[] { "sam.**" });
		try (Writer w = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
			w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
			xstream.toXML(registro, w);
		}
		File destino = new File(diretorio, nome);
		if (!tmp.renameTo(destino)) {
			tmp.delete();
			throw new ValidacaoException("Não foi possível gravar o arquivo de troca " + destino.getPath());
		}
	}

	private boolean isTabelaEnviada(String tabela) {
		Aa65 ec = VariaveisDoSistemaVO.getInstance().getEmpresaCentralizadora(new Cc90().getNomeEmpCentralizadora());
		if (ec == null) {
			ec = VariaveisDoSistemaVO.getInstance().getEmpresaAtiva();
		}
		for (Cc90 cc90 : new ConsultaSQL().listar(Cc90.class, "")) {
			if (cc90.getCc90tabela() != null && cc90.getCc90tabela().trim().equalsIgnoreCase(tabela)
					&& cc90.getCc90enviar() != null && cc90.getCc90enviar().intValue() == 1
					&& (cc90.getAa65() == null || ec.getAa65id().equals(cc90.getAa65().getAa65id()))) {
				return true;
			}
		}
		return false;
	}
}
