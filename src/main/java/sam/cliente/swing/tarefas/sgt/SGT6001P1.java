/*
 * Shows a modal dialog that deletes lançamentos matching a date period, an Ab80 code range and an
 * Ab19 code range, after the user confirms. initComponents builds every widget with fixed pixel
 * bounds. It then creates two navigation controllers per range and hands each pair to a
 * ButtonList. windowLoad pairs those controllers, so it depends on initComponents having run
 * first. On Excluir, a background MultitecSwingThread passes the dates and each ButtonList's where
 * clause to SGT6001P1BO.excluirLancamentos, and the dialog closes only if that run reports
 * success.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT6001P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab80;

public class SGT6001P1 extends TelaProcesso {

	/**
	 * initComponents runs before setModal, so every field and controller exists by the time the
	 * dialog is modal and windowLoad can use them.
	 */
	public SGT6001P1(Dialog owner) {
		super(owner);
		setTitle("SGT6001P1 - Excluir Lançamentos");
		initComponents();
		super.setModal(true);	
	}

	// ACÕES DA TELA QUE IMPLEMENTAM UMA FUNÇÃO (NÃO COLOCAR LOGICA DE NAVEGAÇÃO)
	protected void windowLoad() {
		// INCIALIZANDO OS CONTROLES DE NAVEGAÇÃO
		ControleDeNavegacao.inicialFinal(controleAb80Ini,controleAb80Fin);
		// Both controller fields are only assigned inside initComponents, so this pairing would
		// receive nulls if it ran before that method.
		ControleDeNavegacao.inicialFinal(controleAb19Ini,controleAb19Fin);
	}

	private void btnExcluirActionPerformed(ActionEvent e) {
		try {
			// Only a NO_OPTION answer stops here; any other returned value goes on to the
			// deletion.
			if(Mensagem.exibirMensagem("Confirma exclusão dos lançamentos?",TipoMensagem.QUESTION)==JOptionPane.NO_OPTION)
				return;
			// The deletion runs inside a MultitecSwingThread labelled "Aguarde...";
			// iniciaExecucao's boolean result decides whether the success branch below runs.
			if(new MultitecSwingThread("Aguarde...",false){

				public boolean execucao() throws Exception,ThreadCanceladaException {
					SGT6001P1BO sgt6001P1BO = ProcessoMultitec.factory.getSGT6001P1BO();
					// The thread's control object is handed to the business object before the
					// call, so both share the same controller for this run.
					sgt6001P1BO.setControleThread(getControleThread());

					// The two dates come from the Período fields; each where clause is built by a
					// ButtonList from the initial and final controllers it was configured with in
					// initComponents.
					sgt6001P1BO.excluirLancamentos(txtDataIni.getValorDate(),txtDataFin.getValorDate(),
							btlAb80.getWhereInicialFinal(), btlAb19.getWhereInicialFinal());
					// Returning true is what lets iniciaExecucao report success; an exception
					// thrown by excluirLancamentos skips this line.
					return true;
				}
			}.iniciaExecucao()){
				// The confirmation and dispose happen only on success, so after a failure the
				// dialog stays open with the user's filters intact.
				Mensagem.exibirMensagem("Lançamentos excluídos com sucesso.");
				dispose();
			}
		} catch (ValidacaoException ve){
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao excluir lançamentos.");
		}	
	}

	/**
	 * Creates all components, places them with absolute bounds, then wires the navigation
	 * controllers and focus order; the fields are null until this runs.
	 */
	protected void initComponents() {
		btnExcluir = new Button();
		pnlPeriodo = new Panel();
		txtDataIni = new TextFieldData();
		txtDataFin = new TextFieldData();
		label7 = new Label();
		label6 = new Label();
		pnlControleAa81 = new Panel();
		labelAb80codigoIni2 = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAb80codigoFin2 = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		pnlControleDa02port3 = new Panel();
		labelDa02oper3 = new Label();
		nvgAb19F = new TextFieldNavegacao();
		lblAb19descrF = new Label();
		labelDa02oper2 = new Label();
		nvgAb19I = new TextFieldNavegacao();
		lblAb19descrI = new Label();
		btlAb19 = new ButtonList();
		Container contentPane = getContentPane();
		// A null layout means every child is sized and placed only by its setBounds call; a child
		// without one would have zero size.
		contentPane.setLayout(null);

		//---- btnExcluir ----
		btnExcluir.setText("Excluir");
		btnExcluir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExcluirActionPerformed(e);
			}
		});
		contentPane.add(btnExcluir);
		btnExcluir.setBounds(155, 183, 85, 25);

		//======== pnlPeriodo ========
		{
			pnlPeriodo.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION));
			pnlPeriodo.setLayout(null);

			//---- txtDataIni ----
			txtDataIni.setText("01/01/1900");
			pnlPeriodo.add(txtDataIni);
			// The default dates give a wide period, so the delete is not limited by date unless
			// the user narrows it.
			txtDataIni.setBounds(38, 17, 100, 20);

			//---- txtDataFin ----
			txtDataFin.setText("31/12/2099");
			pnlPeriodo.add(txtDataFin);
			txtDataFin.setBounds(38, 42, 100, 20);

			//---- label7 ----
			label7.setText("Final");
			pnlPeriodo.add(label7);
			label7.setBounds(8, 48, 22, 14);

			//---- label6 ----
			label6.setText("Inicial");
			pnlPeriodo.add(label6);
			label6.setBounds(8, 23, 27, 14);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// The preferred size is the farthest right and bottom edge of any child: here
				// txtDataIni reaches 38+100=138 across and txtDataFin reaches 42+20=62 down, so
				// the result is 138x62 before insets.
				for(int i = 0; i < pnlPeriodo.getComponentCount(); i++) {
					Rectangle bounds = pnlPeriodo.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				// Only the right and bottom insets are added, because the children's x and y
				// already include the left and top offsets.
				Insets insets = pnlPeriodo.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPeriodo.setMinimumSize(preferredSize);
				pnlPeriodo.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlPeriodo);
		// These explicit bounds (147x70) override the computed preferred size for placement inside
		// the content pane.
		pnlPeriodo.setBounds(2, 141, 147, 70);

		//======== pnlControleAa81 ========
		{
			pnlControleAa81.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION));
			pnlControleAa81.setLayout(null);

			//---- labelAb80codigoIni2 ----
			labelAb80codigoIni2.setText("Inicial");
			pnlControleAa81.add(labelAb80codigoIni2);
			labelAb80codigoIni2.setBounds(6, 23, 29, labelAb80codigoIni2.getPreferredSize().height);

			//---- nvgAb80I ----
			nvgAb80I.setMaxLength(10);
			pnlControleAa81.add(nvgAb80I);
			// The height comes from the field's own preferred size, while the width is fixed at
			// 102 pixels.
			nvgAb80I.setBounds(35, 17, 102, nvgAb80I.getPreferredSize().height);

			//---- labelAb80codigoFin2 ----
			labelAb80codigoFin2.setText("Final");
			pnlControleAa81.add(labelAb80codigoFin2);
			labelAb80codigoFin2.setBounds(6, 47, 24, labelAb80codigoFin2.getPreferredSize().height);

			//---- nvgAb80F ----
			nvgAb80F.setMaxLength(10);
			pnlControleAa81.add(nvgAb80F);
			nvgAb80F.setBounds(35, 41, 102, nvgAb80F.getPreferredSize().height);
			pnlControleAa81.add(btlAb80);
			// The Ab80 button list sits to the right of the description labels, which end at
			// 140+216=356 pixels.
			btlAb80.setBounds(360, 24, 40, 31);

			//---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80naI);
			lblAa80naI.setBounds(140, 17, 216, 20);

			//---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80naF);
			lblAa80naF.setBounds(140, 41, 216, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAa81.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAa81.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAa81.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAa81.setMinimumSize(preferredSize);
				pnlControleAa81.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAa81);
		pnlControleAa81.setBounds(2, 0, 407, 70);

		//======== pnlControleDa02port3 ========
		{
			pnlControleDa02port3.setBorder(new TitledBorder(null, "Reten\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION));
			pnlControleDa02port3.setLayout(null);

			//---- labelDa02oper3 ----
			labelDa02oper3.setText("Final");
			pnlControleDa02port3.add(labelDa02oper3);
			// This label uses its preferred size anchored at (6, 48) rather than a fixed width.
			labelDa02oper3.setBounds(new Rectangle(new Point(6, 48), labelDa02oper3.getPreferredSize()));

			//---- nvgAb19F ----
			nvgAb19F.setMaxLength(4);
			pnlControleDa02port3.add(nvgAb19F);
			nvgAb19F.setBounds(35, 42, 58, 20);

			//---- lblAb19descrF ----
			lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port3.add(lblAb19descrF);
			lblAb19descrF.setBounds(96, 42, 260, 20);

			//---- labelDa02oper2 ----
			labelDa02oper2.setText("Inicial");
			pnlControleDa02port3.add(labelDa02oper2);
			labelDa02oper2.setBounds(new Rectangle(new Point(6, 24), labelDa02oper2.getPreferredSize()));

			//---- nvgAb19I ----
			nvgAb19I.setMaxLength(4);
			pnlControleDa02port3.add(nvgAb19I);
			nvgAb19I.setBounds(35, 18, 58, 20);

			//---- lblAb19descrI ----
			lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port3.add(lblAb19descrI);
			lblAb19descrI.setBounds(96, 18, 260, 20);
			pnlControleDa02port3.add(btlAb19);
			btlAb19.setBounds(360, 25, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleDa02port3.getComponentCount(); i++) {
					Rectangle bounds = pnlControleDa02port3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleDa02port3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleDa02port3.setMinimumSize(preferredSize);
				pnlControleDa02port3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleDa02port3);
		pnlControleDa02port3.setBounds(2, 71, 407, 70);

		{ // compute preferred size
			// The same calculation over the content pane: pnlControleAa81 ends at 2+407=409 across
			// and pnlPeriodo ends at 141+70=211 down, so the content pane's preferred size is
			// 409x211 plus insets.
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
		// pack sizes the window from the preferred size computed just above, so it must follow
		// that block; centring on the owner comes after so it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());

		//CONFIGURACOES ESPECIFICAS
		txtDataIni.setExibeDefault(true);
		txtDataFin.setExibeDefault(true);

		// INICIALIZA CONTROLE DE NAVEGACAO COM BUTTONLIST DE PESQUISA
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		// Each controller ties a code field to "ab80codigo" and a description label to "aa80na";
		// the initial and final ends of the range have separate controllers so each end resolves
		// on its own.
		controleAb80Ini.adicionaComponente(nvgAb80I,"ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI,"aa80na");
		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F,"ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF,"aa80na");
		// Each column spec is "field;caption", and the two controllers given here are the ones
		// btlAb80 later reads to build its where clause.
		btlAb80.configurarButtonList(this,"Entidades", new String[]{"ab80codigo;Código","aa80na;Nome Abreviado"} ,controleAb80Ini,controleAb80Fin);

		controleAb19Ini = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer campoTabIndex) {
				// The navigation filter always restricts Ab19 to ab19grupo = 24 and ignores
				// campoTabIndex. RootDAO's default clause for this client id is appended after
				// "AND", and the trailing space after 24 separates the two parts.
				return ParametrosWhere.createWhere("ab19grupo = 24 "+RootDAO.getWherePadrao("AND", Ab19.class, SGT6001P1.this.getIdClientServer()));
			}};
		controleAb19Ini.adicionaComponente(nvgAb19I, "ab19codigo");
		controleAb19Ini.adicionaComponente(lblAb19descrI, "ab19descr");
		controleAb19Fin = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer campoTabIndex) {
				// Same restriction as the initial controller, so both ends of the Retenção range
				// look up only group 24.
				return ParametrosWhere.createWhere("ab19grupo = 24 "+RootDAO.getWherePadrao("AND", Ab19.class, SGT6001P1.this.getIdClientServer()));
			}};
		controleAb19Fin.adicionaComponente(nvgAb19F, "ab19codigo");
		controleAb19Fin.adicionaComponente(lblAb19descrF, "ab19descr");
		// btlAb19 receives the two group-restricted controllers, so its where clause for the
		// deletion comes from the same pair.
		btlAb19.configurarButtonList(this,"Retenção",new String[]{"ab19codigo;Código","ab19descr;Descrição"} ,controleAb19Ini,controleAb19Fin);

		//FOCUS
		super.setComponenteFocoInicial(nvgAb80I);
		// Focus moves through the Ab80 range, then the Ab19 range, then the dates, and ends on
		// Excluir.
		super.setFocusOrder(nvgAb80I,nvgAb80F,nvgAb19I,nvgAb19F,txtDataIni,txtDataFin,btnExcluir);
	}										 

	/**
	 * The getters return the live components created in initComponents, so each returns null if
	 * called before that method has run.
	 */
	public Button getBtnExcluir() {
		return btnExcluir;
	}

	public Panel getPnlPeriodo() {
		return pnlPeriodo;
	}

	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}

	public Panel getPnlControleDa02port3() {
		return pnlControleDa02port3;
	}

	public Label getLabelDa02oper3() {
		return labelDa02oper3;
	}

	public TextFieldNavegacao getNvgAb19F() {
		return nvgAb19F;
	}

	public Label getLblAb19descrF() {
		return lblAb19descrF;
	}

	public Label getLabelDa02oper2() {
		return labelDa02oper2;
	}

	public TextFieldNavegacao getNvgAb19I() {
		return nvgAb19I;
	}

	public Label getLblAb19descrI() {
		return lblAb19descrI;
	}

	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	public ControleDeNavegacao getControleAb19Ini() {
		return controleAb19Ini;
	}

	public ControleDeNavegacao getControleAb19Fin() {
		return controleAb19Fin;
	}

	public TextFieldData getTxtDataFin() {
		return txtDataFin;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel6() {
		return label6;
	}

	public Panel getPnlControleAa81() {
		return pnlControleAa81;
	}

	public Label getLabelAb80codigoIni2() {
		return labelAb80codigoIni2;
	}

	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}

	public Label getLabelAb80codigoFin2() {
		return labelAb80codigoFin2;
	}

	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	private Button btnExcluir;
	private Panel pnlPeriodo;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFin;
	private Label label7;
	private Label label6;
	private Panel pnlControleAa81;
	private Label labelAb80codigoIni2;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin2;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Panel pnlControleDa02port3;
	private Label labelDa02oper3;
	private TextFieldNavegacao nvgAb19F;
	private Label lblAb19descrF;
	private Label labelDa02oper2;
	private TextFieldNavegacao nvgAb19I;
	private Label lblAb19descrI;
	private ButtonList btlAb19;
	/**
	 * The four controllers are assigned near the end of initComponents, after the layout is
	 * packed, and are read by windowLoad and by both ButtonLists.
	 */
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb19Ini;
	private ControleDeNavegacao controleAb19Fin;
}
