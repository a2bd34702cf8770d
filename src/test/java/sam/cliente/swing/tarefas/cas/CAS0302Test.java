package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

import net.sf.jasperreports.engine.JasperPrint;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.vo.ListItem;

/**
 * CAS0302 (Executar Listagens Personalizadas) opened from the menu: the .lst files of the CAS-PATHRELCUSTOM folder are offered,
 * choosing one and running it fills its same-named .jasper with the rows of the listing's script.
 */
public class CAS0302Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0302";
	private static final String SCRIPT = "public void criarListagem(){\n    definirSQL(\"SELECT aa11codigo, aa11descr FROM Aa11 ORDER BY aa11codigo\")\n}";

	private File lst;
	private File jasper;

	@After
	public void limpa() {
		if (lst != null) lst.delete();
		if (jasper != null) jasper.delete();
	}

	@Test
	public void executaListagemDaPasta() throws Exception {
		entra();
		jasper = casCompilaListagem("testecasbsistemas");
		lst = new File(jasper.getParentFile(), "testecasbsistemas.lst");
		Files.write(lst.toPath(), new CAS0301LBO().gerarDadosParaGravacao("Teste Casb Sistemas", "", SCRIPT).getBytes(StandardCharsets.UTF_8));

		CAS0302 tela = abreTarefa(CLASSE);
		try {
			ComboBox listagens = campo(tela, "cmbListagens");
			espera(() -> indice(listagens) > 0);
			escolheNoCombo(tela, "cmbListagens", emEdt(() -> listagens.getItemAt(indice(listagens))));
			casExecutaListagem(tela);
			JasperPrint print = casListagemExibida(tela);
			assertEquals(contaSql("SELECT count(*) FROM aa11"), ((net.sf.jasperreports.engine.JRPrintPage) print.getPages().get(0)).getElements().size());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static int indice(ComboBox c) {
		for (int i = 0; i < c.getItemCount(); i++) {
			Object o = c.getItemAt(i);
			if (o instanceof ListItem && String.valueOf(o).contains("Teste Casb Sistemas")) return i;
		}
		return -1;
	}
}
