/*
 * A modal dialog that gathers the settings for importing documents from a TXT file and hands them
 * to the SCF0201P3 business object. The constructor builds an absolute-positioned form and three
 * ControleDeNavegacao controllers, which tie the code fields to Ab49 and Da10 records. windowLoad
 * fills both date fields from the Da20 passed in. On Importar, the handler checks that all three
 * records are chosen, asks for confirmation, runs the import in a MultitecSwingThread and closes
 * the dialog only when that run returns true. The Da20 and comporHistorico values come from the
 * constructor and are passed unchanged to the import call.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da10;
import sam.vo.scf.Da20;

public class SCF0201P3 extends TelaProcesso {

	private Label                label1;
	private TextFieldArquivo     txtArquivo;
	private Button               btnImportar;
	private Panel                pnlControleDa02codlct;
	private TextFieldNavegacao   nvgDa02codlctRec;
	private Label                lblAb49DescrRec;
	private TextFieldString      txtDa02descrRec;
	private Panel                pnlControleDa02codlct2;
	private TextFieldNavegacao   nvgDa02codlctPag;
	private Label                lblAb49DescrPag;
	private TextFieldString      txtDa02descrPag;
	private Label                labelDa201ctac;
	private TextFieldNavegacao   nvgDa201ctac;
	private Label                lblDa10nome;
	private TextFieldData        txtDa201dtPgto;
	private TextFieldData        txtDa201dtBaixa;
	private Label                label5;
	private Label                label2;

	private ControleDeNavegacao controleDa02codlctRec;
	private ControleDeNavegacao controleDa02codlctPag;
	private ControleDeNavegacao controleDa10;

	/**
	 * The header record whose date fills both date fields and which is passed to
	 * importarDocumentosByTXT. windowLoad calls getDa20data on it directly, so it must be non-null
	 * by then.
	 */
	private Da20 da20;
	/**
	 * Used only as the last argument of the import call. No other code in this class reads it.
	 */
	private int comporHistorico;
	
	public SCF0201P3(Dialog owner, Da20 da20, int comporHistorico) {
		super(owner);
		setTitle("SCF0201P3 - Importar Documentos do Arquivo TXT");
		// initComponents runs before da20 and comporHistorico are assigned. That order works
		// because building the components reads neither field; they are first read in windowLoad
		// and in the button handler.
		initComponents();
		setModal(true);
		this.da20            = da20;
		this.comporHistorico = comporHistorico;
	}
	
	protected void initComponents() {
		label1 = new Label();
		txtArquivo = new TextFieldArquivo();
		btnImportar = new Button();
		pnlControleDa02codlct = new Panel();
		nvgDa02codlctRec = new TextFieldNavegacao();
		lblAb49DescrRec = new Label();
		txtDa02descrRec = new TextFieldString();
		pnlControleDa02codlct2 = new Panel();
		nvgDa02codlctPag = new TextFieldNavegacao();
		lblAb49DescrPag = new Label();
		txtDa02descrPag = new TextFieldString();
		labelDa201ctac = new Label();
		nvgDa201ctac = new TextFieldNavegacao();
		lblDa10nome = new Label();
		txtDa201dtPgto = new TextFieldData();
		txtDa201dtBaixa = new TextFieldData();
		label5 = new Label();
		label2 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing positions the children. Every component added below needs its
		// own setBounds, or it stays at zero size and does not show.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Local/Nome do arquivo TXT");
		contentPane.add(label1);
		label1.setBounds(6, 111, 163, 14);
		contentPane.add(txtArquivo);
		txtArquivo.setBounds(6, 126, 424, 20);

		//---- btnImportar ----
		btnImportar.setText("Importar");
		btnImportar.setMnemonic('I');
		btnImportar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnImportarActionPerformed(e);
			}
		});
		contentPane.add(btnImportar);
		btnImportar.setBounds(435, 120, 100, 26);

		//======== pnlControleDa02codlct ========
		{
			pnlControleDa02codlct.setBorder(new TitledBorder(null, "Lan\u00e7amento a Receber", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleDa02codlct.setLayout(null);

			//---- nvgDa02codlctRec ----
			nvgDa02codlctRec.setMaxLength(3);
			pnlControleDa02codlct.add(nvgDa02codlctRec);
			nvgDa02codlctRec.setBounds(7, 18, 56, 20);

			//---- lblAb49DescrRec ----
			lblAb49DescrRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02codlct.add(lblAb49DescrRec);
			lblAb49DescrRec.setBounds(66, 18, 195, 20);

			//---- txtDa02descrRec ----
			txtDa02descrRec.setMaxLength(35);
			pnlControleDa02codlct.add(txtDa02descrRec);
			txtDa02descrRec.setBounds(7, 42, 253, 21);

			{ // compute preferred size
				// The preferred size is the furthest right and bottom edge of any child plus the
				// right and bottom insets. Here the right edges are 63, 261 and 260, and the
				// bottom edges are 38, 38 and 63. That gives 261 by 63 before the TitledBorder
				// insets are added.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleDa02codlct.getComponentCount(); i++) {
					Rectangle bounds = pnlControleDa02codlct.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleDa02codlct.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleDa02codlct.setMinimumSize(preferredSize);
				pnlControleDa02codlct.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleDa02codlct);
		pnlControleDa02codlct.setBounds(2, 2, 268, 70);

		//======== pnlControleDa02codlct2 ========
		{
			pnlControleDa02codlct2.setBorder(new TitledBorder(null, "Lan\u00e7amento a Pagar", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleDa02codlct2.setLayout(null);

			//---- nvgDa02codlctPag ----
			nvgDa02codlctPag.setMaxLength(3);
			pnlControleDa02codlct2.add(nvgDa02codlctPag);
			nvgDa02codlctPag.setBounds(7, 18, 56, 20);

			//---- lblAb49DescrPag ----
			lblAb49DescrPag.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02codlct2.add(lblAb49DescrPag);
			lblAb49DescrPag.setBounds(66, 18, 195, 20);

			//---- txtDa02descrPag ----
			txtDa02descrPag.setMaxLength(35);
			pnlControleDa02codlct2.add(txtDa02descrPag);
			txtDa02descrPag.setBounds(7, 42, 253, 21);

			{ // compute preferred size
				// The same bounding-box calculation as the receivable panel. The children have
				// identical bounds, so the result is also 261 by 63 plus insets.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleDa02codlct2.getComponentCount(); i++) {
					Rectangle bounds = pnlControleDa02codlct2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleDa02codlct2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleDa02codlct2.setMinimumSize(preferredSize);
				pnlControleDa02codlct2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleDa02codlct2);
		pnlControleDa02codlct2.setBounds(270, 2, 268, 70);

		//---- labelDa201ctac ----
		labelDa201ctac.setText("Conta Corrente");
		contentPane.add(labelDa201ctac);
		labelDa201ctac.setBounds(6, 73, 78, 14);

		//---- nvgDa201ctac ----
		nvgDa201ctac.setMaxLength(4);
		contentPane.add(nvgDa201ctac);
		nvgDa201ctac.setBounds(6, 88, 57, 20);

		//---- lblDa10nome ----
		lblDa10nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblDa10nome);
		lblDa10nome.setBounds(65, 88, 263, 20);
		contentPane.add(txtDa201dtPgto);
		txtDa201dtPgto.setBounds(333, 88, 100, 20);
		contentPane.add(txtDa201dtBaixa);
		txtDa201dtBaixa.setBounds(438, 88, 100, 20);

		//---- label5 ----
		label5.setText("Baixa");
		contentPane.add(label5);
		label5.setBounds(438, 73, 26, 14);

		//---- label2 ----
		label2.setText("Pagamento");
		contentPane.add(label2);
		label2.setBounds(333, 73, 54, 14);

		{ // compute preferred size
			// Across the content pane the widest right edge is 538 (the payable panel and the
			// Baixa date field), and the lowest bottom edge is 146 (txtArquivo and btnImportar).
			// pack() relies on this preferred size because the null layout cannot compute one.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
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
		pack();
		setLocationRelativeTo(getOwner());
		
		controleDa02codlctRec = new ControleDeNavegacao(Ab49.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer modoTela) {
				// Receivable codes are limited to ab49oper 2, 4 or 6. The text from getWherePadrao
				// is appended after a space, with "AND" passed as its connector, the Ab49 class
				// and this screen's client-server id.
				return ParametrosWhere.createWhere("ab49oper IN (2, 4, 6) " + RootDAO.getWherePadrao("AND",Ab49.class,SCF0201P3.this.getIdClientServer()));
			}
		};
		// All three receivable components are registered on one controller. The label and the
		// editable text field are both registered under ab49descr, and the import later sends
		// whatever text is in txtDa02descrRec (35 characters at most).
		controleDa02codlctRec.adicionaComponente(nvgDa02codlctRec, "ab49codigo");
		controleDa02codlctRec.adicionaComponente(lblAb49DescrRec,  "ab49descr");
		controleDa02codlctRec.adicionaComponente(txtDa02descrRec,  "ab49descr");

		controleDa02codlctPag = new ControleDeNavegacao(Ab49.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer modoTela) {
				// Payable codes use the complementary set, ab49oper 3, 5 or 7. The rest of the
				// filter is built the same way as the receivable one.
				return ParametrosWhere.createWhere("ab49oper IN (3, 5, 7) " + RootDAO.getWherePadrao("AND",Ab49.class,SCF0201P3.this.getIdClientServer()));
			}
		};
		controleDa02codlctPag.adicionaComponente(nvgDa02codlctPag, "ab49codigo");
		controleDa02codlctPag.adicionaComponente(lblAb49DescrPag,  "ab49descr");
		controleDa02codlctPag.adicionaComponente(txtDa02descrPag,  "ab49descr");

		// Unlike the two Ab49 controllers, this one does not override getWhereNavegacao, so no
		// operation filter is added for the current account.
		controleDa10 = new ControleDeNavegacao(Da10.class);
		controleDa10.adicionaComponente(nvgDa201ctac, "da10codigo");
		controleDa10.adicionaComponente(lblDa10nome,  "da10nome");

		txtDa201dtBaixa.setExibeDefault(true);
		txtDa201dtPgto.setExibeDefault(true);
		// The file field accepts only the "txt" extension.
		txtArquivo.setExtensoesPermitidas(new String[]{"txt"});
		
		// The cursor starts in the receivable code field.
		super.setComponenteFocoInicial(nvgDa02codlctRec);
		super.setFocusOrder(btnImportar);
	}

	
	@Override
	protected void windowLoad() {
		// Both dates start equal to the Da20 date. The user may change either one before
		// importing, and the handler reads them at import time.
		txtDa201dtBaixa.setValor(da20.getDa20data());
		txtDa201dtPgto.setValor(da20.getDa20data());
	}
	
	
	private void btnImportarActionPerformed(ActionEvent event) {
		try {
			// The checks run in the order payable, receivable, then account. With everything
			// empty, the first message points to the payable field even though focus starts on the
			// receivable field. Each failed check moves focus to its field and returns before the
			// confirmation question.
			if (controleDa02codlctPag.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o código de lançamento financeiro para pagamento.", TipoMensagem.INFORMATION);
				nvgDa02codlctPag.requestFocus();
				return;
			} //if
			if (controleDa02codlctRec.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o código de lançamento financeiro para recebimento.", TipoMensagem.INFORMATION);
				nvgDa02codlctRec.requestFocus();
				return;
			} //if
			if (controleDa10.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a conta corrente.", TipoMensagem.INFORMATION);
				nvgDa201ctac.requestFocus();
				return;
			} //if
			// 1 = the user declined the confirmation
			if (Mensagem.exibirMensagem("Confirma a importação dos documentos do arquivo TXT?", TipoMensagem.QUESTION) != JOptionPane.NO_OPTION) {
				// The field values are read inside execucao, so the import uses whatever is on
				// screen once the user confirms. execucao itself returns true, and a false result
				// from iniciaExecucao only skips the success message and the dispose.
				if (!new MultitecSwingThread("Aguarde...", true) {
					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException {
						// The casts match the classes given to each controller (Ab49, Ab49 and
						// Da10), and the checks above guarantee these objects are not null. The
						// dates are passed as Baixa first, then Pagamento.
						ProcessoMultitec.factory.getSCF0201P3BO().importarDocumentosByTXT(da20, txtArquivo.getValorString(), (Ab49)controleDa02codlctRec.getObjeto(), txtDa02descrRec.getValorString(), (Ab49)controleDa02codlctPag.getObjeto(), txtDa02descrPag.getValorString(), (Da10)controleDa10.getObjeto(), txtDa201dtBaixa.getValorDate(), txtDa201dtPgto.getValorDate(), comporHistorico);
						return true;
					} //execucao
				}.iniciaExecucao()) {
					return;
				}
				// The success message and dispose run only if iniciaExecucao returns true. A
				// failure lands in one of the catch blocks below and leaves the dialog
				// open with its values, so the user can retry.
				Mensagem.exibirMensagem("Importação realizada com sucesso.");
				this.dispose();
			} //if
		} //try
		catch (IOException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.ERROR);
		}
		catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		}
		catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao importar lançamentos.");
		} //catch	
	}
	

	//-------------------------------
	//		GETTERS
	//-------------------------------
	
	public Button getBtnImportar() {
		return btnImportar;
	}
	public TextFieldArquivo getTxtArquivo() {
		return txtArquivo;
	}
	public Panel getPnlControleDa02codlct() {
		return pnlControleDa02codlct;
	}
	public TextFieldNavegacao getNvgDa02codlctRec() {
		return nvgDa02codlctRec;
	}
	public Label getLblAb49DescrRec() {
		return lblAb49DescrRec;
	}
	public TextFieldString getTxtDa02descrRec() {
		return txtDa02descrRec;
	}
	public Panel getPnlControleDa02codlct2() {
		return pnlControleDa02codlct2;
	}
	public TextFieldNavegacao getNvgDa02codlctPag() {
		return nvgDa02codlctPag;
	}

	public Label getLblAb49DescrPag() {
		return lblAb49DescrPag;
	}
	public TextFieldString getTxtDa02descrPag() {
		return txtDa02descrPag;
	}
	public Label getLabelDa201ctac() {
		return labelDa201ctac;
	}
	public TextFieldNavegacao getNvgDa201ctac() {
		return nvgDa201ctac;
	}
	public Label getLblDa10nome() {
		return lblDa10nome;
	}
	public TextFieldData getTxtDa201dtPgto() {
		return txtDa201dtPgto;
	}
	public TextFieldData getTxtDa201dtBaixa() {
		return txtDa201dtBaixa;
	}
	public Label getLabel5() {
		return label5;
	}
	public Label getLabel2() {
		return label2;
	}
	public ControleDeNavegacao getControleDa02codlctRec() {
		return controleDa02codlctRec;
	}
	public ControleDeNavegacao getControleDa02codlctPag() {
		return controleDa02codlctPag;
	}
	public ControleDeNavegacao getControleDa10() {
		return controleDa10;
	}
	/**
	 * Returns the same Da20 instance that was given to the constructor and that the import call
	 * receives.
	 */
	public Da20 getDa20() {
		return da20;
	}
	/**
	 * Returns the value received by the constructor, which this class never changes.
	 */
	public int getComporHistorico() {
		return comporHistorico;
	}
	public Label getLabel1() {
		return label1;
	}
	
	
}
