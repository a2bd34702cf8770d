/*
 * A modal Swing dialog that exports a payment remittance file for one bank record (Ab45) and one
 * movement number, both given to the constructor. The constructor builds the components first and
 * stores the two values afterwards, and windowLoad reads them to fill the header, suggest the file
 * name, folder and extension, fetch the next remittance number and list that bank's layout fields
 * in an editable grid. The export button checks that a file name and folder are present and asks
 * for confirmation. It then gathers the grid contents into a map on a MultitecSwingThread and
 * passes everything to SCF3201P1BO.gerarRemessaPagamento. The closing success message and dispose
 * only happen when that run reports true.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF3201P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cgs.CGS0505P3;
import sam.dao.cgs.Ab451DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da022DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab451;

/**
 * Exportar remessa para pagamento.
 */
public class SCF3201P1 extends TelaProcesso {
	private Label label10;
	private TextFieldArquivo txtPasta;
	private Label label9;
	private TextFieldString txtArquivo;
	private TextFieldString txtAb45extarqrem;
	private Button btnExportar;
	private Label label2;
	private TextFieldData txtDtRemessa;
	private Label label5;
	private TextFieldInteger txtRemessa;
	private Label label6;
	private TextFieldNavegacao nvgAb02port;
	private Label lblAb02descr;
	private Label lblAb19descr;
	private TextFieldNavegacao nvgAb19oper;
	private Label label7;
	private Label lblBanco;
	private Label label1;
	private Label label3;
	private Label lblMovimento;
	private Panel panel10;
	private ScrollPane scrollPane2;
	private Spread sprAb451s;

	/**
	 * Data access objects fetched from RootDAO.factory in initComponents; da022Dao supplies the
	 * next remittance number and ab451Dao supplies the layout field rows.
	 */
	private Ab451DAO ab451Dao;
	private Da022DAO da022Dao;
	/**
	 * Navigation controls that bind a code field and a description label to a value-object class,
	 * so getObjeto returns the record the user picked.
	 */
	private ControleDeNavegacao controleAb45;
	private ControleDeNavegacao controleAb02;
	private ControleDeNavegacao controleAb19;
	/**
	 * Movement number shown in lblMovimento, used to suggest the file name "MOV" + movimento and
	 * passed on to the export.
	 */
	private Integer movimento;
	/**
	 * Bank record whose code, name, default folder, extension and id drive windowLoad and the
	 * export call.
	 */
	private Ab45 ab45;
	/**
	 * Action for the "..." button column; each click opens the options screen for the selected
	 * grid row.
	 */
	private Action botaoOpcoesAction = new AbstractAction() {
		public void actionPerformed(ActionEvent evt) {
			do_botaoOpcoes_ActionPerformed(evt);
		}
	};

	/**
	 * initComponents runs before ab45 and movimento are assigned, so it must not read them;
	 * windowLoad reads them instead.
	 */
	public SCF3201P1(Dialog owner, Ab45 ab45, Integer movimento) {
		super(owner);
		setTitle("SCF3201P1 - Exportar Remessa para Pagamento");
		initComponents();
		setModal(true);
		this.ab45 = ab45;
		this.movimento = movimento;
	}

	protected void initComponents() {
		label10 = new Label();
		txtPasta = new TextFieldArquivo();
		label9 = new Label();
		txtArquivo = new TextFieldString();
		txtAb45extarqrem = new TextFieldString();
		btnExportar = new Button();
		label2 = new Label();
		txtDtRemessa = new TextFieldData();
		label5 = new Label();
		txtRemessa = new TextFieldInteger();
		label6 = new Label();
		nvgAb02port = new TextFieldNavegacao();
		lblAb02descr = new Label();
		lblAb19descr = new Label();
		nvgAb19oper = new TextFieldNavegacao();
		label7 = new Label();
		lblBanco = new Label();
		label1 = new Label();
		label3 = new Label();
		lblMovimento = new Label();
		panel10 = new Panel();
		scrollPane2 = new ScrollPane();
		sprAb451s = new Spread();

		Container contentPane = getContentPane();
		// The null layout means every component below is placed by absolute setBounds, and the
		// preferred sizes are worked out by hand at the end.
		contentPane.setLayout(null);

		label10.setText("Local para criar o arquivo");
		contentPane.add(label10);
		label10.setBounds(10, 270, 152, 13);
		contentPane.add(txtPasta);
		txtPasta.setBounds(10, 285, 645, 21);

		label9.setText("Nome do arquivo");
		contentPane.add(label9);
		label9.setBounds(10, 310, 105, 12);
		contentPane.add(txtArquivo);
		txtArquivo.setBounds(10, 325, 231, 21);

		// The extension field is capped at three characters and kept separate from the file name.
		txtAb45extarqrem.setMaxLength(3);
		contentPane.add(txtAb45extarqrem);
		txtAb45extarqrem.setBounds(245, 325, 28, 21);

		//---- btnExportar ----
		btnExportar.setText("Exportar");
		btnExportar.setMnemonic('E');
		btnExportar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExportarActionPerformed(e);
			}
		});
		contentPane.add(btnExportar);
		btnExportar.setBounds(557, 316, 98, 30);

		//---- label2 ----
		label2.setText("Data da remessa");
		contentPane.add(label2);
		// The label keeps its natural size, anchored at the fixed point (461, 0).
		label2.setBounds(new Rectangle(new Point(461, 0), label2.getPreferredSize()));
		contentPane.add(txtDtRemessa);
		txtDtRemessa.setBounds(461, 15, 99, 21);

		//---- label5 ----
		label5.setText("Remessa");
		contentPane.add(label5);
		label5.setBounds(380, 0, 43, 14);

		// The remittance number is capped at nine digits, 999999999.
		txtRemessa.setMaxValue(999999999L);
		contentPane.add(txtRemessa);
		txtRemessa.setBounds(380, 15, 70, 21);

		//---- label6 ----
		label6.setText("Portador");
		contentPane.add(label6);
		label6.setBounds(5, 40, 42, 14);

		// Code lengths are capped at four characters for portador and two for operação.
		nvgAb02port.setMaxLength(4);
		contentPane.add(nvgAb02port);
		nvgAb02port.setBounds(5, 55, 58, 20);

		lblAb02descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb02descr);
		lblAb02descr.setBounds(65, 55, 210, 20);

		lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb19descr);
		lblAb19descr.setBounds(330, 56, 230, 20);

		nvgAb19oper.setMaxLength(2);
		contentPane.add(nvgAb19oper);
		nvgAb19oper.setBounds(279, 56, 49, 20);

		//---- label7 ----
		label7.setText("Opera\u00e7\u00e3o");
		contentPane.add(label7);
		label7.setBounds(279, 41, 47, 14);

		lblBanco.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblBanco);
		lblBanco.setBounds(5, 16, 255, 20);

		//---- label1 ----
		label1.setText("Banco");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(5, 2), label1.getPreferredSize()));

		//---- label3 ----
		label3.setText("Movimento");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(265, 2), label3.getPreferredSize()));

		lblMovimento.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblMovimento);
		lblMovimento.setBounds(265, 16, 110, 20);

		//======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "Par\u00e2metros",
					TitledBorder.LEADING, TitledBorder.TOP));
			panel10.setLayout(null);

			//======== scrollPane2 ========
			{
				scrollPane2.setViewportView(sprAb451s);
			}
			panel10.add(scrollPane2);
			scrollPane2.setBounds(6, 13, 640, 171);

			{ // compute preferred size
				// The preferred size is the furthest right and bottom edge of any child plus the
				// right and bottom insets. For example, scrollPane2 at x 6 with width 640 reaches
				// 646, then the right inset is added.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel10.getComponentCount(); i++) {
					Rectangle bounds = panel10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel10.setMinimumSize(preferredSize);
				panel10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel10);
		panel10.setBounds(4, 79, 652, 190);

		{ // compute preferred size
			// The same extent calculation runs for the content pane so that pack() below sizes the
			// dialog to fit all absolutely placed components.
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
		// The dialog is packed and then centred on its owner, so it opens at its computed size
		// over the calling window.
		pack();
		setLocationRelativeTo(getOwner());

		//---- ad hoc ----
		da022Dao = RootDAO.factory.getDa022DAO();
		ab451Dao = RootDAO.factory.getAb451DAO();

		// Save mode lets the chooser name a destination that need not exist yet.
		txtPasta.setDialogMode(JFileChooser.SAVE_DIALOG);

		controleAb02 = new ControleDeNavegacao(Ab02.class);
		controleAb02.adicionaComponente(nvgAb02port, "ab02codigo");
		controleAb02.adicionaComponente(lblAb02descr, "ab02nome");

		// The operation lookup is limited to rows with ab19grupo = 1, plus RootDAO's default
		// filter for Ab19 and this client/server id, joined with AND.
		controleAb19 = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer opcao) {
				return ParametrosWhere.createWhere("ab19grupo = 1 "
						+ RootDAO.getWherePadrao("AND", Ab19.class, SCF3201P1.this.getIdClientServer()));
			}
		};
		controleAb19.adicionaComponente(nvgAb19oper, "ab19codigo");
		controleAb19.adicionaComponente(lblAb19descr, "ab19descr");
		txtDtRemessa.setExibeDefault(true);

		// Column names given here are the keys later used by setValueAt and getValor*. Renaming
		// one means changing windowLoad, the export and the options button as well.
		sprAb451s.adicionaColuna(new ColunaString(50)
				.setNome("Descri\u00e7\u00e3o")
				.setLarguraTexto(50)
				.setEditavel(false));
		// Tamanho is a read-only integer in the range 0 to 999, derived from the field's
		// positions.
		sprAb451s.adicionaColuna(new ColunaInteger(false, true, 0l, 999l)
				.setNome("Tamanho")
				.setLarguraTexto(7)
				.setEditavel(false));
		sprAb451s.adicionaColuna(new ColunaString(50)
				.setNome("Conte\u00fado")
				.setLarguraTexto(43));
		sprAb451s.adicionaColuna(new ColunaBotao("...", botaoOpcoesAction)
				.setNome("Op\u00e7\u00f5es"));
		// The hidden PI and Registro columns carry each row's start position and record number,
		// which form the export map keys.
		sprAb451s.adicionaColuna(new ColunaInteger()
				.setNome("PI")
				.setLarguraTexto(7)
				.setVisivel(false));
		sprAb451s.adicionaColuna(new ColunaInteger()
				.setNome("Registro")
				.setLarguraTexto(7)
				.setVisivel(false));
		// The hidden instancia column keeps the Ab451 object behind each row so that the options
		// button can hand it to CGS0505P3.
		sprAb451s.adicionaColuna(new ColunaObject()
				.setNome("instancia"));
		// Rows cannot be added or deleted, so the grid always mirrors the list loaded in
		// windowLoad.
		sprAb451s.setPermiteExclusao(false);
		sprAb451s.setPermiteInclusao(false);
		sprAb451s.configuraSpread();

		super.setComponenteFocoInicial(txtRemessa);
		// Focus moves through the remittance fields, then the lookups, the grid, the destination
		// fields and finally Exportar.
		super.setFocusOrder(txtRemessa, txtDtRemessa, nvgAb02port, nvgAb19oper, sprAb451s,
				txtPasta, txtArquivo, txtAb45extarqrem, btnExportar);
	}

	@Override
	protected void windowLoad() {
		try {
			lblBanco.setText(this.ab45.getAb45codigo() + " - " + this.ab45.getAb45nome());
			// The suggested file name is "MOV" followed by the movement number, for example
			// "MOV57" for movement 57.
			txtArquivo.setValor("MOV" + this.movimento);
			txtPasta.setValor(this.ab45.getAb45localarqrem());
			txtAb45extarqrem.setValor(this.ab45.getAb45extrem());
			txtRemessa.setValor(da022Dao.findProximaRemessa(this.ab45.getAb45id(), this.ab45.getAb45().getAb45id()));
			lblMovimento.setText("" + this.movimento);
			// The grid is cleared before reloading, so row index i below starts at 0 and matches
			// each appended row.
			sprAb451s.apagarSpread();
			if (ab45 != null) {
				int i = 0;
				// The raw List from the DAO is cast to List<Ab451>, and each element is read as an
				// Ab451.
				List<Ab451> lst = (List) ab451Dao.findByBancoAndTipo(ab45.getAb45id(), true);
				for (Ab451 ab : lst) {
					sprAb451s.addRow();
					sprAb451s.setValueAt(ab.getAb451descr(), i, "Descri\u00e7\u00e3o");
					// Tamanho is the inclusive length of the field, pf - pi + 1. For example, pi
					// 10 and pf 17 give 8 positions.
					sprAb451s.setValueAt((ab.getAb451pf() - ab.getAb451pi() + 1), i, "Tamanho");
					sprAb451s.setValueAt(ab.getAb451conteudo(), i, "Conte\u00fado");
					sprAb451s.setValueAt(ab.getAb451ir(), i, "Registro");
					sprAb451s.setValueAt(ab.getAb451pi(), i, "PI");
					sprAb451s.setValueAt(ab, i, "instancia");
					i++;
				}
			}
		} catch (Exception e) {
			// Any failure while filling the screen goes to the error screen, so the dialog can
			// stay open with partial data.
			TelaErro.trataErro(e, "Erro ao exibir dados do banco.");
		}
	}

	private void btnExportarActionPerformed(ActionEvent evt) {
		try {
			// A missing file name is checked before a missing folder; each case shows an
			// information message and focuses the field without exporting.
			if (this.txtArquivo.getValorString() == null) {
				Mensagem.exibirMensagem("Necess\u00e1rio informar o nome do arquivo.", TipoMensagem.INFORMATION);
				this.txtArquivo.requestFocus();
			} else if (this.txtPasta.getValorString() == null) {
				Mensagem.exibirMensagem("Necess\u00e1rio informar a pasta destino.", TipoMensagem.INFORMATION);
				this.txtPasta.requestFocus();
			} else {
				// Only an explicit NO_OPTION answer cancels the export; any other return value
				// goes on.
				if (Mensagem.exibirMensagem("Confirma exporta\u00e7\u00e3o da remessa para pagamento?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
					return;
				// The export runs inside MultitecSwingThread with the "Aguarde..." text, and
				// iniciaExecucao returns whether execucao completed with true.
				Boolean sucesso = new MultitecSwingThread("Aguarde...", false) {
					@Override
					@SuppressWarnings("synthetic-access")
					public boolean execucao() throws Exception, ThreadCanceladaException {
						// One map entry is made per grid row. If two rows share the same Registro
						// and PI, the later row's Conteúdo overwrites the earlier one.
						Map<String, String> parametros = new HashMap<String, String>();
						for (int i = 0; i < sprAb451s.getRowCount(); i++) {
							// The map key is the "Registro" value, a "-" and the "PI" value, so
							// record 1 at position 23 ("1-23") and record 12 at position 3
							// ("12-3") keep apart.
							parametros.put(sprAb451s.getValorInteger(i, "Registro").toString()
									+ "-" + sprAb451s.getValorInteger(i, "PI").toString(),
									sprAb451s.getValorString(i, "Conte\u00fado"));
						}
						SCF3201P1BO scf3201P1BO = ProcessoMultitec.factory.getSCF3201P1BO();
						// The business object gets this thread's control object, so it shares the
						// same control for cancellation.
						scf3201P1BO.setControleThread(this.getControleThread());
						// The arguments are the folder, file name and extension, the movement, the
						// remittance date and number, the bank, the field map, and the portador
						// and operação picked through the navigation controls.
						scf3201P1BO.gerarRemessaPagamento(txtPasta.getValorString(), txtArquivo.getValorString(),
								txtAb45extarqrem.getValorString(), movimento, txtDtRemessa.getValorDate(),
								txtRemessa.getValorInteger(), ab45, parametros, (Ab02) controleAb02.getObjeto(),
								(Ab19) controleAb19.getObjeto());
						return true;
					}
				}.iniciaExecucao();
				// The success message and dispose only happen when the background run returns
				// true.
				if (sucesso) {
					Mensagem.exibirMensagem("Exporta\u00e7\u00e3o realizada com sucesso.");
					this.dispose();
				}
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exportar documentos para pagamento.");
		}
	}

	/**
	 * Abre a tela de op\u00e7\u00f5es do campo da linha selecionada.
	 * 
	 * @param evt evento
	 */
	private void do_botaoOpcoes_ActionPerformed(ActionEvent evt) {
		try {
			// The row comes from getSelectedRow, so the action relies on the clicked button's row
			// being the selected one. The Ab451 object stored in the hidden instancia column is
			// passed to CGS0505P3.
			new CGS0505P3(this, (Ab451)sprAb451s.getValueAt(sprAb451s.getSelectedRow(), "instancia")).setVisible(true);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao gravar legendas.");
		}
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldString getTxtArquivo() {
		return txtArquivo;
	}

	public TextFieldString getTxtAb45extarqrem() {
		return txtAb45extarqrem;
	}

	public Button getBtnExportar() {
		return btnExportar;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtDtRemessa() {
		return txtDtRemessa;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldInteger getTxtRemessa() {
		return txtRemessa;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgAb02port() {
		return nvgAb02port;
	}

	public Label getLblAb02descr() {
		return lblAb02descr;
	}

	public Label getLblAb19descr() {
		return lblAb19descr;
	}

	public TextFieldNavegacao getNvgAb19oper() {
		return nvgAb19oper;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLblBanco() {
		return lblBanco;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLblMovimento() {
		return lblMovimento;
	}

	public Ab451DAO getAb451Dao() {
		return ab451Dao;
	}

	public Integer getMovimento() {
		return movimento;
	}

	public Ab45 getAb45() {
		return ab45;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	/**
	 * The returned grid's column names are the same keys that windowLoad and the export use.
	 */
	public Spread getSprAb451s() {
		return sprAb451s;
	}

	public ControleDeNavegacao getControleAb02() {
		return controleAb02;
	}

	public ControleDeNavegacao getControleAb19() {
		return controleAb19;
	}

	public Action getBotaoOpcoesAction() {
		return botaoOpcoesAction;
	}

	public Da022DAO getDa022Dao() {
		return da022Dao;
	}

	/**
	 * controleAb45 is returned exactly as held in the field; this class assigns no value to it.
	 */
	public ControleDeNavegacao getControleAb45() {
		return controleAb45;
	}
}
