/*
 * Shows a modal dialog that lists, for one entity, the Da02 records returned by
 * findRecebidosByEntidade within a payment date range. The entity is chosen through three linked
 * navigation fields bound to Ab80. windowLoad presets the entity from the ab80id given to the
 * constructor and runs the query once. The Mostrar button and the F3 key run the same query
 * method. Each row keeps its Da02 in a hidden column, which the two row actions read back. A
 * double click opens SCF0102 if aa33Dao shows that task to the logged user. The "Doc." button
 * column looks up the linked Ea01 id and opens SRF0201 with it.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.tarefas.scf.SCF0102;
import sam.cliente.swing.tarefas.srf.SRF0201;
import sam.dao.cas.Aa33DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da02DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.TipoMensagem;
import sam.util.MetodosDiversos;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;

public class SPV0230P1 extends TelaProcesso {
	private Label label5;
	private Button btnMostrar;
	private ScrollPane scrollPane1;
	private Spread sprDa02s;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private TextFieldData txtDtPgtoI;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtPgtoF;
	private TextFieldNavegacao nvgAb80ent;
	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgAa80ni;
	private Label label1;
	private ControleDeNavegacao controleAb80;
	private Aa33DAO aa33Dao;
	private Da02DAO da02Dao;
	private Ea01DAO ea01Dao;
	/**
	 * Applied to the navigation controller only in windowLoad, after the components and controller
	 * exist.
	 */
	private Long ab80id;

	public SPV0230P1(Dialog parent, Long ab80id) {

		super(parent);
		this.setTitle("SPV0230P1 - Consulta de Documentos Recebidos");

		// initComponents runs before ab80id is stored. That is harmless because only windowLoad
		// reads it.
		this.initComponents();
		this.ab80id = ab80id;
		this.setModal(true);
	}

	protected void initComponents() {

		this.label5 = new Label();
		this.btnMostrar = new Button();
		this.scrollPane1 = new ScrollPane();
		this.sprDa02s = new Spread();
		this.pnlDatas2 = new Panel();
		this.lblDa02DtVctoIni2 = new Label();
		this.txtDtPgtoI = new TextFieldData();
		this.lblDa02DtVctoFim2 = new Label();
		this.txtDtPgtoF = new TextFieldData();
		this.nvgAb80ent = new TextFieldNavegacao();
		this.nvgAa80na = new TextFieldNavegacao();
		this.nvgAa80ni = new TextFieldNavegacao();
		this.label1 = new Label();

		Container contentPane = this.getContentPane();
		contentPane.setLayout(null);

		this.label5.setText("Entidade");
		contentPane.add(this.label5);
		this.label5.setBounds(150, 30, 42, 14);

		this.btnMostrar.setText("Mostrar <F3>");
		this.btnMostrar.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(this.btnMostrar);
		this.btnMostrar.setBounds(670, 40, 110, 27);

		this.scrollPane1.setBorder(new TitledBorder("Documentos Recebidos"));

		// Turns automatic resizing off, so columns keep the text widths set below instead of being
		// fitted to the viewport.
		this.sprDa02s.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);
		this.sprDa02s.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				// Double clicks are filtered inside sprDa02sMouseClicked; single clicks reach it
				// and return without doing anything.
				sprDa02sMouseClicked(e);
			}
		});

		this.scrollPane1.setViewportView(this.sprDa02s);

		contentPane.add(this.scrollPane1);
		this.scrollPane1.setBounds(4, 69, 999, 442);

		this.pnlDatas2.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
				Font.BOLD, 11)));
		this.pnlDatas2.setLayout(null);

		this.lblDa02DtVctoIni2.setText("Inicial");
		this.pnlDatas2.add(this.lblDa02DtVctoIni2);
		this.lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(7, 22), this.lblDa02DtVctoIni2.getPreferredSize()));

		// The default start and end values span a wide range, so the automatic query in windowLoad
		// is not limited by date unless the user narrows it.
		this.txtDtPgtoI.setText("01/01/1900");
		this.pnlDatas2.add(this.txtDtPgtoI);
		this.txtDtPgtoI.setBounds(36, 16, 100, this.txtDtPgtoI.getPreferredSize().height);

		this.lblDa02DtVctoFim2.setText("Final");
		this.pnlDatas2.add(this.lblDa02DtVctoFim2);
		this.lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(7, 47), this.lblDa02DtVctoFim2.getPreferredSize()));

		this.txtDtPgtoF.setText("31/12/2099");
		this.pnlDatas2.add(this.txtDtPgtoF);
		this.txtDtPgtoF.setBounds(36, 41, 100, this.txtDtPgtoF.getPreferredSize().height);

		{
			// Same sizing rule as the content pane below: the farthest child edge plus the right
			// and bottom insets. For example, txtDtPgtoI at x 36 with width 100 gives 136 plus the
			// right inset.
			Insets insets = this.pnlDatas2.getInsets();
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.pnlDatas2.getComponentCount(); i++) {
				Rectangle bounds = this.pnlDatas2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.pnlDatas2.setMinimumSize(preferredSize);
			this.pnlDatas2.setPreferredSize(preferredSize);
		}
		contentPane.add(this.pnlDatas2);
		this.pnlDatas2.setBounds(4, 0, 143, 68);

		this.nvgAb80ent.setMaxLength(10);
		contentPane.add(this.nvgAb80ent);
		this.nvgAb80ent.setBounds(150, 45, 101, 21);

		this.nvgAa80na.setMaxLength(20);
		contentPane.add(this.nvgAa80na);
		this.nvgAa80na.setBounds(250, 45, 250, 21);

		this.nvgAa80ni.setMaxLength(18);
		contentPane.add(this.nvgAa80ni);
		this.nvgAa80ni.setBounds(505, 45, 148, 21);

		this.label1.setText("Duplo clique para acessar o documento");
		contentPane.add(this.label1);
		this.label1.setBounds(new Rectangle(new Point(6, 512), this.label1.getPreferredSize()));

		{
			Insets insets = contentPane.getInsets();
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		this.aa33Dao = RootDAO.factory.getAa33DAO();
		this.da02Dao = RootDAO.factory.getDa02DAO();
		this.ea01Dao = RootDAO.factory.getEa01DAO();
		// The three fields are bound to the Ab80 properties ab80codigo, aa80na and aa80ni.
		// getObjeto returns the entity they resolve to, or null when none is chosen.
		this.controleAb80 = new ControleDeNavegacao(Ab80.class);
		this.controleAb80.adicionaComponente(this.nvgAb80ent, "ab80codigo");
		this.controleAb80.adicionaComponente(this.nvgAa80na, "aa80na");
		this.controleAb80.adicionaComponente(this.nvgAa80ni, "aa80ni");

		// botaoConsDoctoAction is a field initializer. Java runs it right after super(parent) and
		// before this constructor calls initComponents, so the action is already non-null here.
		this.sprDa02s.adicionaColuna(new ColunaBotao("Doc.", botaoConsDoctoAction).setNome("SRF"));
		this.sprDa02s.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18));
		// Numbers are limited to the range 0 to 999999999. Like every column after the first, this
		// one is read-only.
		this.sprDa02s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		this.sprDa02s.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5));
		this.sprDa02s.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4));
		this.sprDa02s.adicionaColuna(new ColunaData(0, true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10));
		this.sprDa02s.adicionaColuna(new ColunaData(0, true).setNome("Pagamento").setEditavel(false).setLarguraTexto(10));
		this.sprDa02s.adicionaColuna(new ColunaDecimal(2, true).setNome("Recebido").setEditavel(false).setLarguraTexto(14));
		this.sprDa02s.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Dias").setEditavel(false).setLarguraTexto(5));
		this.sprDa02s.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(150));
		// This hidden column holds the Da02 object of its row. Both the double click handler and
		// the button action read it by the name "Instancia", so renaming it breaks both.
		this.sprDa02s.adicionaColuna(new ColunaInstancia().setNome("Instancia").setVisivel(false));
		// Rows come only from the query, never from user insertion or deletion.
		this.sprDa02s.setPermiteInclusao(false);
		this.sprDa02s.setPermiteExclusao(false);
		// Called after all columns are added, so the configuration covers every one of them.
		this.sprDa02s.configuraSpread();
		configuraTeclasDeAtalho();
		super.setComponenteFocoInicial(this.txtDtPgtoI);
		// Tab order covers the dates, the entity code and the button. The name and ni fields are
		// left out.
		super.setFocusOrder(this.txtDtPgtoI, this.txtDtPgtoF, this.nvgAb80ent, this.btnMostrar);

	}

	@Override
	protected void windowLoad() {

		// Sets the entity, then runs the query with a null event, which that method never reads.
		// If no entity resolves, the query method shows its message instead of listing rows.
		controleAb80.setObjetoIdTextFieldNavegacao(ab80id);

		btnMostrarActionPerformed(null);
	}

	private void btnMostrarActionPerformed(ActionEvent e) {

		try {
			Ab80 ab80 = (Ab80) controleAb80.getObjeto();
			if (ab80 == null) {
				Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
				this.nvgAb80ent.requestFocus();
				return;
			}
			// The spread is cleared before loading. Without this, each press would append rows and
			// linha would no longer match the new rows.
			this.sprDa02s.apagarSpread();
			// Both dates come from the fields as typed. The query receives them directly, with no
			// check that the start date is before the end date.
			List<Da02> da02s = this.da02Dao.findRecebidosByEntidade(ab80.getAb80id(), txtDtPgtoI.getValorDate(), txtDtPgtoF.getValorDate());

			if (da02s != null && da02s.size() > 0) {
				int linha = 0;
				for (Da02 d : da02s) {
					// addRow appends one row, and linha follows it from 0. This works only because
					// the spread was emptied first.
					this.sprDa02s.addRow();
					this.sprDa02s.setValueAt(d.getAb15().getAb15codigo() + "-" + d.getAb15().getAb15nome(), linha, "Documento");
					this.sprDa02s.setValueAt(d.getDa02num(), linha, "Número");
					this.sprDa02s.setValueAt(d.getDa02parcela(), linha, "Parcela");
					this.sprDa02s.setValueAt(d.getDa02serie(), linha, "Série");
					this.sprDa02s.setValueAt(d.getDa02dtvcton(), linha, "Vcto Nominal");
					this.sprDa02s.setValueAt(d.getDa02dtpgto(), linha, "Pagamento");
					// The day count comes from MetodosDiversos.dateDif, taken between the nominal
					// due date and the payment date, with both cast to Date.
					Long dias = MetodosDiversos.dateDif((Date) d.getDa02dtvcton(), (Date) d.getDa02dtpgto(), MetodosDiversos.TipoData.DIAS);
					this.sprDa02s.setValueAt(dias, linha, "Dias");
					this.sprDa02s.setValueAt(d.getDa02liquidoq(), linha, "Recebido");
					this.sprDa02s.setValueAt(d.getDa02obs(), linha, "Observação");
					this.sprDa02s.setValueAt(d, linha, "Instancia");
					linha++;
				}
			}
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao exibir documentos financeiros recebidos.");
		}
	}

	private void sprDa02sMouseClicked(MouseEvent e) {

		if (e.getClickCount() == 2) {
			try {
				// Returns quietly when the table is empty, when no row is selected (index -1), or
				// when the row has no stored instance.
				if (this.sprDa02s.getRowCount() <= 0) {
					return;
				}
				int pos = this.sprDa02s.getSelectedRow();
				if (pos < 0) {
					return;
				}
				Da02 da02 = (Da02) this.sprDa02s.getValueAt(pos, "Instancia");
				if (da02 == null) {
					return;
				}
				// Access is checked by the task's class name against the logged user's aa30id
				// before the screen is created.
				if (this.aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scf.SCF0102", VariaveisDoSistemaVO.getInstance().getUsuarioLogado()
						.getAa30id())) {
					// Passes this dialog as the owner, along with the Da02 of the row.
					new SCF0102(this, da02, true).setVisible(true);
				} else {
					Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCF0102.");
				}

			} catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao visualizar documento.");
			}
		}
	}

	private Action botaoConsDoctoAction = new AbstractAction() {

		@Override
		public void actionPerformed(ActionEvent e) {
			do_botaoConsDoctoAction_ActionPerformed(e);
		}
	};

	private void do_botaoConsDoctoAction_ActionPerformed(ActionEvent e) {

		try {

			// getSelectedRow returns -1 when no row is selected. The button column acts on the
			// selected row, not on the row holding the clicked button.
			int linha = this.sprDa02s.getSelectedRow();
			if (linha == -1) {
				Mensagem.exibirMensagem("Nenhuma linha foi selecionada.", TipoMensagem.INFORMATION);
				return;
			}

			Da02 da02 = (Da02) this.sprDa02s.getValueAt(linha, "Instancia");
			if (da02 != null) {
				// Maps the Da02 id to a linked document id. A null result means no such document,
				// which gets its own message.
				Long idDoc = this.ea01Dao.findByDocFinanceiro(da02.getDa02id());
				if (idDoc != null) {
					// The id reaches SRF0201 through its static field idDocSendoVisualizado, which
					// is set before the dialog is created and shown, not through the constructor.
					SRF0201.idDocSendoVisualizado = idDoc;
					new SRF0201(this).setVisible(true);
				} else {
					Mensagem.exibirMensagem("Nenhum documento foi encontrado para o documento financeiro informado.");
				}
			}

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao compor opções dos parâmetros de remessa.");
		}
	}

	private void configuraTeclasDeAtalho() {
		// The binding uses WHEN_IN_FOCUSED_WINDOW, so F3 runs the query whichever component inside
		// the dialog has focus.
		InputMap inputMap = this.rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		KeyStroke keyStroke = KeyStroke.getKeyStroke("F3");
		AbstractAction acao = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		};
		// The shared key "MOSTRAR" links the keystroke in the input map to the action in the
		// action map. Both entries must use the same key.
		inputMap.put(keyStroke, "MOSTRAR");
		this.rootPane.getActionMap().put("MOSTRAR", acao);
	}

	public Label getLabel5() {
		return this.label5;
	}

	public Button getBtnMostrar() {
		return this.btnMostrar;
	}

	public Panel getPnlDatas2() {
		return this.pnlDatas2;
	}

	public Label getLblDa02DtVctoIni2() {
		return this.lblDa02DtVctoIni2;
	}

	public TextFieldData getTxtDtPgtoI() {
		return this.txtDtPgtoI;
	}

	public Label getLblDa02DtVctoFim2() {
		return this.lblDa02DtVctoFim2;
	}

	public TextFieldData getTxtDtPgtoF() {
		return this.txtDtPgtoF;
	}

	public TextFieldNavegacao getNvgAb80ent() {
		return this.nvgAb80ent;
	}

	public TextFieldNavegacao getNvgAa80na() {
		return this.nvgAa80na;
	}

	public TextFieldNavegacao getNvgAa80ni() {
		return this.nvgAa80ni;
	}

	public Da02DAO getDa02Dao() {
		return this.da02Dao;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprDa02s() {
		return this.sprDa02s;
	}
}
