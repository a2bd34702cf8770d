package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCA9001 (Cadastro de Acessantes): an accessant (code, name, access type, motive, photo picked in ImageDialog) is saved as the company's Fc50 row; one without an access type is refused. */
public class SCA9001Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO fc51 (fc51id, aa65, fc51codigo, fc51descr, fc51unico) VALUES (18970, 1, 'Z97', 'Z9 TIPO PRESTADOR', 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fc50 WHERE fc50codigo = 'Z9B01' OR fc51 = 18970",
				"DELETE FROM fc51 WHERE fc51id = 18970");
	}

	@Test
	public void salvaAcessante() throws Exception {
		SCA9001 tela = abreIncluindo("sam.cliente.swing.tarefas.sca.SCA9001");
		try {
			preenche(tela, 18970L);
			java.io.File foto = java.io.File.createTempFile("sca9001-foto", ".png");
			foto.deleteOnExit();
			javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", foto);
			// the photo after the fields (leaving the worker field clears the photo with the worker's data); a double click on it opens ImageDialog, whose file field picks the image; "Definir" keeps it
			javax.swing.SwingUtilities.invokeLater(() -> tela.getImgFc50foto().dispatchEvent(new java.awt.event.MouseEvent(tela.getImgFc50foto(), java.awt.event.MouseEvent.MOUSE_CLICKED,
					System.currentTimeMillis(), 0, 2, 2, 2, false)));
			sam.cliente.swing.kernel.componentes.ImageDialog imagem = janela(sam.cliente.swing.kernel.componentes.ImageDialog.class);
			clica(campo(campo(imagem, "textFieldArquivo1"), "btnArquivo"));
			espera(() -> escolhaDeArquivo() != null);
			javax.swing.JFileChooser escolha = escolhaDeArquivo();
			// the chooser's file name typed and its approve button clicked
			digitaESai(componenteDe(escolha, javax.swing.JTextField.class), foto.getPath());
			String aprova = emEdt(() -> escolha.getUI().getApproveButtonText(escolha));
			clica(emEdt(() -> botaoDe(escolha, aprova)));
			espera(() -> foto.getPath().equals(imagem.getPathImagem()));
			clica(campo(imagem, "btnDefinir"));
			espera(() -> foto.getPath().equals(tela.getImgFc50foto().getImagePath()) && !imagem.isShowing());
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM fc50 WHERE fc50codigo = 'Z9B01'") == 1);
			assertEquals(foto.getPath(), valorSql("SELECT fc50foto FROM fc50 WHERE fc50codigo = 'Z9B01'"));
			assertEquals(1, contaSql("SELECT count(*) FROM fc50 WHERE fc50codigo = 'Z9B01' AND fc50nome = 'Z9 PRESTADOR UM' AND fc51 = 18970 AND fc50motivo = 'Z9 MANUTENCAO' AND aa65 = 1"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semTipoDeAcessoERecusado() throws Exception {
		SCA9001 tela = abreIncluindo("sam.cliente.swing.tarefas.sca.SCA9001");
		try {
			preenche(tela, null);
			aciona(tela, "salvarAction");
			assertEquals("Necessário informar o tipo de acesso.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM fc50 WHERE fc50codigo = 'Z9B01'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Two accesses of the accessant that start in the same minute are both listed. */
	@Test
	public void listaAcessosDoMesmoMinuto() throws Exception {
		executaSql("INSERT INTO fc50 (fc50id, aa65, fc50codigo, fc50nome, fc51) VALUES (18971, 1, 'Z9B01', 'Z9 PRESTADOR UM', 18970)",
				"INSERT INTO fc501 (fc501id, fc50, fc51, fc501dataent, fc501horaent, fc501motivo) VALUES (18972, 18971, 18970, '2099-02-10', '08:00', 'Z9 A'), "
						+ "(18973, 18971, 18970, '2099-02-10', '08:00', 'Z9 B')");
		try {
			SCA9001 tela = abreNoRegistro("sam.cliente.swing.tarefas.sca.SCA9001", 18971L);
			try {
				sam.cliente.swing.kernel.componentes.spread.Spread spr = campo(tela, "sprAcessos");
				espera(() -> spr.getRowCount() == 2);
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			executaSql("DELETE FROM fc501 WHERE fc501id IN (18972, 18973)");
		}
	}

	/** The button of that text inside the component. */
	private static javax.swing.JButton botaoDe(java.awt.Container c, String texto) {
		for (java.awt.Component f : c.getComponents()) {
			if (f instanceof javax.swing.JButton && texto.equals(((javax.swing.JButton) f).getText())) return (javax.swing.JButton) f;
			javax.swing.JButton b = f instanceof java.awt.Container ? botaoDe((java.awt.Container) f, texto) : null;
			if (b != null) return b;
		}
		return null;
	}

	private static javax.swing.JFileChooser escolhaDeArquivo() {
		for (java.awt.Window w : java.awt.Window.getWindows()) {
			if (w.isShowing() && w instanceof javax.swing.JDialog && ((javax.swing.JDialog) w).getContentPane().getComponentCount() > 0
					&& ((javax.swing.JDialog) w).getContentPane().getComponent(0) instanceof javax.swing.JFileChooser) {
				return (javax.swing.JFileChooser) ((javax.swing.JDialog) w).getContentPane().getComponent(0);
			}
		}
		return null;
	}

	private static void preenche(SCA9001 tela, Long tipo) throws Exception {
		// the focus starts on the worker field, whose leaving clears the code and name: the user clicks into the code field first, then types
		digitaESai(tela.getTxtFc50codigo(), "Z9B01");
		digitaESai(tela.getTxtfc50nome(), "Z9 PRESTADOR UM");
		digitaESai(tela.getTxtFc50motivoacesso(), "Z9 MANUTENCAO");
		escolheId(tela, "controleFc51tipoacesso", tipo);
	}
}
