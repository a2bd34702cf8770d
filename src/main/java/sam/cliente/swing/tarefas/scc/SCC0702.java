/*
 * Builds a dialog that cancels commission calculations for a range of representatives and a single
 * calculation date, running the cancellation on a background worker. initComponents places the
 * components at fixed coordinates. It also wires two navigation controls over Ab80 records, bound
 * to ab80codigo and aa80na, which the button list joins into one range. Pressing Ok asks for
 * confirmation and passes the range condition and the date to SCC0702BO.cancelarCalculos. The
 * window closes only on success.
 */
package sam.cliente.swing.tarefas.scc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scc.SCC0702BO;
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
import sam.vo.cgs.Ab80;

public class SCC0702 extends TelaProcesso {
	private Panel panel1;
	private Label labelDa11ent;
	private Label labelDa11ent2;
	private TextFieldNavegacao nvgAb80RepI;
	private TextFieldNavegacao nvgAb80RepF;
	private Label lblAa80naInicial;
	private Label lblAa80naFinal;
	/**
	 * Combines both navigation controls; getWhereInicialFinal gives the range condition passed to
	 * cancelarCalculos.
	 */
	private ButtonList btlAb80Rep;
	private Label label1;
	/**
	 * The only date sent to the business object, alongside the range condition.
	 */
	private TextFieldData txtDtCalculo;
	private Button btnOk;
	private ControleDeNavegacao controleAb80RepI;
	private ControleDeNavegacao controleAb80RepF;

	public SCC0702(Frame parent) {
		super(parent);
		setTitle("SCC0702 - Cancelar C\u00E1lculos");
		// Runs after super(parent) because it fills this window's content pane and calls pack.
		initComponents();
	}

	protected void initComponents() {
		panel1 = new Panel();
		labelDa11ent = new Label();
		labelDa11ent2 = new Label();
		nvgAb80RepI = new TextFieldNavegacao();
		nvgAb80RepF = new TextFieldNavegacao();
		lblAa80naInicial = new Label();
		lblAa80naFinal = new Label();
		btlAb80Rep = new ButtonList();
		label1 = new Label();
		txtDtCalculo = new TextFieldData();
		btnOk = new Button();
		
		Container contentPane = getContentPane();
		// Absolute positioning: each child below is placed only by its own setBounds call.
		contentPane.setLayout(null);
		
		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Representantes"));
			panel1.setLayout(null);
			
			//---- labelDa11ent ----
			labelDa11ent.setText("Inicial");
			panel1.add(labelDa11ent);
			labelDa11ent.setBounds(7, 21, 30, 14);
			
			//---- labelDa11ent2 ----
			labelDa11ent2.setText("Final");
			panel1.add(labelDa11ent2);
			labelDa11ent2.setBounds(7, 46, 30, 14);
			
			//---- nvgAb80RepI ----
			nvgAb80RepI.setMaxLength(10);
			panel1.add(nvgAb80RepI);
			nvgAb80RepI.setBounds(37, 16, 99, 20);
			
			//---- nvgAb80RepF ----
			nvgAb80RepF.setMaxLength(10);
			panel1.add(nvgAb80RepF);
			nvgAb80RepF.setBounds(37, 41, 99, 20);
			
			//---- lblAa80naInicial ----
			lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAa80naInicial);
			lblAa80naInicial.setBounds(139, 16, 261, 20);
			
			//---- lblAa80naFinal ----
			lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAa80naFinal);
			lblAa80naFinal.setBounds(139, 41, 261, 20);
			
			//---- btlAb80Rep ----
			panel1.add(btlAb80Rep);
			btlAb80Rep.setBounds(406, 24, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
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
		panel1.setBounds(3, 2, 454, 69);
		
		//---- label1 ----
		label1.setText("Data do c\u00E1lculo");
		contentPane.add(label1);
		label1.setBounds(5, 88, 74, 14);
		
		//---- txtDtCalculo ----
		contentPane.add(txtDtCalculo);
		txtDtCalculo.setBounds(80, 82, 100, 20);
		
		//---- btnOk ----
		btnOk.setText("Ok");
		btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(360, 76, 95, 25);

		{ // compute preferred size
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
		// Comes after pack so the dialog is centred over the owner frame at its final size.
		setLocationRelativeTo(getOwner());
		
		txtDtCalculo.setExibeDefault(true);
		
		// Unlike the commission calculation screen, there is no ab80rscclcto > 0 condition here.
		// Navigation offers any Ab80 row with ab80rep = 1 that also matches the default clause for
		// getIdClientServer(). The campo argument is ignored.
		controleAb80RepI = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer campo) {
				return ParametrosWhere.createWhere("ab80rep = 1 "+RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
		};
		controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
		controleAb80RepI.adicionaComponente(lblAa80naInicial, "aa80na");
		
		// Uses the same filter as the initial control, so both ends of the range draw from one set
		// of records.
		controleAb80RepF = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer campo) {
				return ParametrosWhere.createWhere("ab80rep = 1 "+RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
		};
		controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
		controleAb80RepF.adicionaComponente(lblAa80naFinal, "aa80na");
		
		// Each column spec has the form column;caption, here ab80codigo captioned Código and
		// aa80na captioned Nome.
		btlAb80Rep.configurarButtonList(this, "Representantes", new String[]{"ab80codigo;C\u00F3digo","aa80na;Nome"}, controleAb80RepI, controleAb80RepF);
		super.setComponenteFocoInicial(nvgAb80RepI);
		// Tab order runs through the range fields, then the date, then the Ok button.
		super.setFocusOrder(nvgAb80RepI, nvgAb80RepF, txtDtCalculo, btnOk);
	}
	
	@Override
	protected void windowLoad() {
		// Links the two controls created in initComponents as the start and end of one range.
		ControleDeNavegacao.inicialFinal(controleAb80RepI, controleAb80RepF);
	}
	
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			// Only a NO_OPTION answer aborts; any other return value proceeds to the cancellation.
			if (Mensagem.exibirMensagem("Confirma cancelamento dos c\u00E1lculos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			// Runs the cancellation on a worker with a wait message; the business object receives
			// this worker's control object before cancelarCalculos is called.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...",true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCC0702BO bo = ProcessoMultitec.factory.getSCC0702BO();
					bo.setControleThread(getControleThread());
					bo.cancelarCalculos(btlAb80Rep.getWhereInicialFinal(), txtDtCalculo.getValorDate());
					return true;
				}
			};
			// Success message and dispose happen only when iniciaExecucao returns true; otherwise
			// the window keeps its entries.
			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Cancelamento dos calculos efetuado com sucesso.");
				dispose();
			}
		} catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(),TipoMensagem.WARNING);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao cancelar c\u00E1lculos.");
		}
	}
	
	/**
	 * These accessors return the live component instances shown in this window, so changes made
	 * through them are visible immediately.
	 */
	public Button getBtnOk() {
		return btnOk;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabelDa11ent() {
		return labelDa11ent;
	}

	public Label getLabelDa11ent2() {
		return labelDa11ent2;
	}
	
	public Label getLblAa80naFinal() {
		return lblAa80naFinal;
	}
	
	public Label getLblAa80naInicial() {
		return lblAa80naInicial;
	}
	
	public ButtonList getBtlAb80Rep() {
		return btlAb80Rep;
	}
	
	public ControleDeNavegacao getControleAb80RepF() {
		return controleAb80RepF;
	}
	public ControleDeNavegacao getControleAb80RepI() {
		return controleAb80RepI;
	}
	
	public TextFieldNavegacao getNvgAb80RepF() {
		return nvgAb80RepF;
	}
	
	public TextFieldNavegacao getNvgAb80RepI() {
		return nvgAb80RepI;
	}
	
	public Panel getPanel1() {
		return panel1;
	}
	public TextFieldData getTxtDtCalculo() {
		return txtDtCalculo;
	}
	
}
