/*
 * Shows the records referenced by a return file from a credit-protection institution, then sends
 * them to a business object for update. The user picks Serasa or SCI and a TXT file, and
 * "Importar" clears both grids and parses the file with the matching method. Each parser looks up
 * Da02 records through da02Dao and fills sprDa02s, while error lines go to sprErros. "Ok" collects
 * the Da02 objects stored in the grid, runs SCF4002BO.atualizarRetorno on a MultitecSwingThread,
 * and on success may delete the imported file and close the window.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF4002BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.TextFile;
import sam.vo.scf.Da02;

public class SCF4002 extends TelaProcesso {
	private Panel pnlDocumentos;
	private ScrollPane scrollPane1;
	/**
	 * Each row holds display columns plus the Da02 entity itself in the "Da02" column, which
	 * btnOkActionPerformed reads back to build the update list.
	 */
	private Spread sprDa02s;
	private Label label10;
	private TextFieldArquivo txtLocal;
	private Button btnImportar;
	private CheckBox chkElimarArquivo;
	private Button btnOk;
	private Panel panel1;
	private ScrollPane scrollPane2;
	/**
	 * Filled only by the parsers: Serasa "88" lines, and every processed SCI line.
	 */
	private Spread sprErros;
	private Panel panel2;
	/**
	 * Selection decides which parser btnImportarActionPerformed calls; anything not Serasa is
	 * parsed as SCI.
	 */
	private RadioButton rdoSerasa;
	private RadioButton rdoSCI;

	// kernel components
	private Da02DAO da02Dao;

	// file read by the last import
	private File arquivoImportado;

	/**
	 * setBounds runs after initComponents, so the packed size and the owner-relative position set
	 * there are replaced by a fixed 1024x768 frame at (100,100).
	 */
	public SCF4002(Frame owner) {
		super(owner);
		this.setTitle("SCF4002 - Retorno de Instituições de Proteção ao Crédito");
		initComponents();
		this.setBounds(100, 100, 1024, 768);
	}

	protected void initComponents() {
		pnlDocumentos = new Panel();
		scrollPane1 = new ScrollPane();
		sprDa02s = new Spread();
		label10 = new Label();
		txtLocal = new TextFieldArquivo();
		btnImportar = new Button();
		chkElimarArquivo = new CheckBox();
		btnOk = new Button();
		panel1 = new Panel();
		scrollPane2 = new ScrollPane();
		sprErros = new Spread();
		panel2 = new Panel();
		rdoSerasa = new RadioButton();
		rdoSCI = new RadioButton();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child is placed by its own setBounds, so preferred sizes are
		// computed by hand in the blocks below.
		contentPane.setLayout(null);

		// ======== pnlDocumentos ========
		{
			pnlDocumentos.setBorder(new TitledBorder(null, "Dados do Retorno", TitledBorder.LEADING,
					TitledBorder.TOP));
			pnlDocumentos.setLayout(null);

			// ======== scrollPane1 ========
			{
				scrollPane1.setViewportView(sprDa02s);
			}
			pnlDocumentos.add(scrollPane1);
			scrollPane1.setBounds(7, 16, 992, 499);

			{ // compute preferred size
				// Preferred size is the farthest right and bottom edge of any child plus the right
				// and bottom insets; for scrollPane1 at (7,16) sized 992x499 this gives 999x515
				// before insets.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlDocumentos.getComponentCount(); i++) {
					Rectangle bounds = pnlDocumentos.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDocumentos.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDocumentos.setMinimumSize(preferredSize);
				pnlDocumentos.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDocumentos);
		pnlDocumentos.setBounds(3, 37, 1007, 522);

		// ---- label10 ----
		label10.setText("Local/Nome do arquivo TXT");
		contentPane.add(label10);
		label10.setBounds(140, 20, 135, 13);
		contentPane.add(txtLocal);
		txtLocal.setBounds(276, 12, 627, 21);

		// ---- btnImportar ----
		btnImportar.setText("Importar");
		btnImportar.setMnemonic('I');
		btnImportar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnImportarActionPerformed(e);
			}
		});
		contentPane.add(btnImportar);
		btnImportar.setBounds(915, 7, 95, 25);

		// ---- chkElimarArquivo ----
		chkElimarArquivo.setText("Eliminar o arquivo TXT");
		chkElimarArquivo.setSelected(true);
		chkElimarArquivo.setSelectDefault(true);
		contentPane.add(chkElimarArquivo);
		chkElimarArquivo.setBounds(717, 659, 130, 18);

		// ---- btnOk ----
		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(908, 648, 100, 27);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Erros", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			// ======== scrollPane2 ========
			{
				scrollPane2.setViewportView(sprErros);
			}
			panel1.add(scrollPane2);
			scrollPane2.setBounds(7, 15, 693, 100);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(3, 557, 707, 121);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Instituições", TitledBorder.LEADING,
					TitledBorder.TOP));
			panel2.setLayout(null);

			// ---- rdoSerasa ----
			rdoSerasa.setText("Serasa");
			rdoSerasa.setSelectDefault(true);
			rdoSerasa.setSelected(true);
			panel2.add(rdoSerasa);
			rdoSerasa.setBounds(
					new Rectangle(new Point(9, 14), rdoSerasa.getPreferredSize()));

			// ---- rdoSCI ----
			rdoSCI.setText("SCI");
			panel2.add(rdoSCI);
			rdoSCI.setBounds(
					new Rectangle(new Point(75, 14), rdoSCI.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		panel2.setBounds(3, 0, 127, 36);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack sizes the window from the content pane preferred size computed just above.
		pack();
		setLocationRelativeTo(getOwner());

		// groupo INSTITUIÇÕES
		ButtonGroup buttonGroup_INST = new ButtonGroup();
		buttonGroup_INST.add(rdoSerasa);
		buttonGroup_INST.add(rdoSCI);

		// inicializando componentes do kernel
		da02Dao = RootDAO.factory.getDa02DAO();

		// configurando colunas do spread
		sprDa02s.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaString(32).setNome("Entidade").setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaData().setNome("Vcto").setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Valor").setEditavel(false));
		// Left editable and unnamed in display terms; it only carries the entity for the update
		// step.
		sprDa02s.adicionaColuna(new ColunaObject().setNome("Da02"));

		sprDa02s.setPermiteInclusao(false);
		sprDa02s.configuraSpread();

		// configurando colunas do spread
		sprErros.adicionaColuna(new ColunaString(10).setNome("Erro").setEditavel(false));
		sprErros.adicionaColuna(new ColunaString(150).setNome("Descrição").setEditavel(false));

		sprErros.setPermiteInclusao(false);
		sprErros.setPermiteExclusao(false);
		sprErros.configuraSpread();

		// configurando foco inicial
		super.setComponenteFocoInicial(rdoSerasa);

		// configurando ordem de foco
		super.setFocusOrder(rdoSerasa, rdoSCI, txtLocal, btnImportar, chkElimarArquivo, btnOk);
	}

	private void btnImportarActionPerformed(ActionEvent e) {
		// Clearing both grids first lets each parser start its row counters at 0 and use them as
		// row indexes after addRow.
		sprDa02s.apagarSpread();
		sprErros.apagarSpread();

		if (txtLocal.getValorString() == null) {
			Mensagem.exibirMensagem("É necessário informar o local do arquivo txt.", TipoMensagem.INFORMATION);
			txtLocal.requestFocus();
			return;
		}

		String  valorString = txtLocal.getValorString();
		
		File arquivoLocal = new File(valorString);

		// The directory check runs before the existence check, so an existing folder gets its own
		// message rather than being opened as a file.
		if (arquivoLocal.isDirectory()) {
			Mensagem.exibirMensagem("Necessário informar o arquivo.", TipoMensagem.INFORMATION);
			txtLocal.requestFocus();
			return;
		}

		if (!arquivoLocal.exists()) {
			Mensagem.exibirMensagem("Arquivo inexistente.", TipoMensagem.INFORMATION);
			txtLocal.requestFocus();
			return;
		}

		try {
			// arquivoImportado is set before parsing, so it points to this file even if parsing
			// then fails.
			File arquivo = new File(txtLocal.getValorString());
			arquivoImportado = arquivo;
			TextFile leitor = new TextFile(arquivo, TextFile.TipoArquivo.LEITURA);
			// The inner finally closes the reader whether parsing succeeds or throws; any
			// exception then reaches the outer catch, and rows already added stay in the grids.
			try {
				if (rdoSerasa.isSelected()) {
					exibirRetornoSerasa(leitor);
				} else {
					exibirRetornoSCI(leitor);
				}
			} finally {
				leitor.close();
			}
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao exibir documento do retorno.");
		}

	}

	/**
	 * Lines are told apart by their first two characters; lines starting with anything other than
	 * "88" or "01" are ignored.
	 */
	private void exibirRetornoSerasa(TextFile leitor) throws Exception {
		Long codigo;
		int indiceErro = 0;
		int indiceDocumento = 0;
		while (leitor.nextLine()) {
			// tratamento dos erros do retorno
			if (leitor.getSubString(0, 2).equals("88")) {
				sprErros.addRow();

				sprErros.setValueAt(leitor.getSubString(2, 5), indiceErro, "Erro");
				sprErros.setValueAt(leitor.getSubString(7, 70), indiceErro, "Descrição");
				indiceErro++;
			} else if (leitor.getSubString(0, 2).equals("01")) {
				String codigoTexto = null;
				try {
					codigoTexto = leitor.getSubString(18, 28).trim();
				} catch (StringIndexOutOfBoundsException e) {}

				// codigoTexto stays null only when the substring call threw, so lines too short to
				// hold the key are skipped.
				if (codigoTexto == null) {
					continue;
				}

				// A blank or non-numeric key makes parseLong throw NumberFormatException, which
				// ends the whole import through the caller's catch.
				codigo = Long.parseLong(codigoTexto);

				Da02 da02 = da02Dao.get(codigo, false);
				// A key with no matching Da02 adds no row and no message.
				if (da02 != null) {
					sprDa02s.addRow();

					// Document and Entidade are shown as "code-name" pairs built from the related
					// records.
					sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(),
							indiceDocumento, "Documento");
					sprDa02s.setValueAt(da02.getDa02num(), indiceDocumento, "Número");
					sprDa02s.setValueAt(da02.getDa02serie(), indiceDocumento, "Série");
					sprDa02s.setValueAt(da02.getDa02parcela(), indiceDocumento, "Parcela");
					sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-"
							+ da02.getAb80ByDa02ent().getAa80().getAa80na(), indiceDocumento, "Entidade");
					sprDa02s.setValueAt(da02.getDa02dtvcton(), indiceDocumento, "Vcto");
					sprDa02s.setValueAt(da02.getDa02valor(), indiceDocumento, "Valor");
					sprDa02s.setValueAt(da02, indiceDocumento, "Da02");
					indiceDocumento++;
				}
			}
		}
	}

	/**
	 * Each processed line is reported in the error grid, and the line's Da02, when found, is also
	 * listed in the document grid.
	 */
	private void exibirRetornoSCI(TextFile leitor) throws Exception {
		Long codigo;
		int indiceErro = 0;
		int indiceDocumento = 0;
		while (leitor.nextLine()) {
			String linha = leitor.getSubString(0, 85);
			// Only lines whose first 85-character segment is non-empty are handled; the segment is
			// what appears as the description.
			if (linha.length() > 0) {
				String tipo = leitor.getSubString(85, 86);
				// The key position depends on the character at 85: "J", "U" or "B" read the key
				// from 406 to 418, and any other value reads it from 372 to 384.
				if (tipo.equals("J") || tipo.equals("U") || tipo.equals("B")) {
					codigo = Long.parseLong(leitor.getSubString(406, 418).trim());
				} else {// Física
					codigo = Long.parseLong(leitor.getSubString(372, 384).trim());
				}
				Da02 da02 = da02Dao.get(codigo);
				if (da02 != null) {
					(new StringBuilder("Documento número: ")).append(da02.getDa02num()).append(" Série: ")
							.append(da02.getDa02serie()).append(" Parcela: ").append(da02.getDa02parcela())
							.append(" Quita: ").append(da02.getDa02quita());
				}
				// The Erro column is left empty for SCI; the row is added whether or not a Da02
				// was found.
				sprErros.addRow();

				sprErros.setValueAt(linha, indiceErro, "Descrição");
				indiceErro++;

				if (da02 != null) {
					sprDa02s.addRow();

					sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(),
							indiceDocumento, "Documento");
					sprDa02s.setValueAt(da02.getDa02num(), indiceDocumento, "Número");
					sprDa02s.setValueAt(da02.getDa02serie(), indiceDocumento, "Série");
					sprDa02s.setValueAt(da02.getDa02parcela(), indiceDocumento, "Parcela");
					sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-"
							+ da02.getAb80ByDa02ent().getAa80().getAa80na(), indiceDocumento, "Entidade");
					sprDa02s.setValueAt(da02.getDa02dtvcton(), indiceDocumento, "Vcto");
					sprDa02s.setValueAt(da02.getDa02valor(), indiceDocumento, "Valor");
					sprDa02s.setValueAt(da02, indiceDocumento, "Da02");
					indiceDocumento++;
				}
			}
		}
	}

	/**
	 * Updates every Da02 listed in the document grid after confirmation, then closes the window on
	 * success.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try {

			if (sprDa02s.getRowCount() == 0) {
				Mensagem.exibirMensagem("Nenhum documento foi selecionado.");
				return;
			}

			// Only an explicit "No" cancels; any other answer from the dialog proceeds.
			if (Mensagem.exibirMensagem("Confirma atualização do retorno?",TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// The list is built inside execucao from all grid rows in order; the dialog and
			// cleanup below run only when iniciaExecucao returns true.
			if (new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					Da02 da02;
					List<Da02> da02s = new ArrayList<Da02>();
					for (int i = 0; i < sprDa02s.getRowCount(); i++) {
						da02 = (Da02) sprDa02s.getValueAt(i, "Da02");
						da02s.add(da02);
					}

					SCF4002BO scf4002BO = ProcessoMultitec.factory.getSCF4002BO();
					// The business object gets this thread's control object before the update
					// runs.
					scf4002BO.setControleThread(this.getControleThread());
					scf4002BO.atualizarRetorno(da02s);

					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Atualização dos documentos do retorno realizada com sucesso.");
				
				if (chkElimarArquivo.isSelected()) {
					// The file deleted is the one read by the last import, whatever the text
					// field holds now.
					arquivoImportado.delete();
				}
				// Disposal happens only after a successful update, so on failure the grids stay
				// loaded for another attempt.
				this.dispose();
			}

		} catch (ValidacaoException e2) {
			// ValidacaoException is caught before the general Exception, so validation problems
			// appear as a warning instead of the error screen.
			Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao exportar documentos para remessa.");
		}
	}

	public Button getBtnImportar() {
		return btnImportar;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public RadioButton getRdoSCI() {
		return rdoSCI;
	}

	public RadioButton getRdoSerasa() {
		return rdoSerasa;
	}

	public CheckBox getChkElimarArquivo() {
		return chkElimarArquivo;
	}

	public Da02DAO getDa02Dao() {
		return da02Dao;
	}

	public Label getLabel10() {
		return label10;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPnlDocumentos() {
		return pnlDocumentos;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Spread getSprErros() {
		return sprErros;
	}

	public TextFieldArquivo getTxtLocal() {
		return txtLocal;
	}

}
