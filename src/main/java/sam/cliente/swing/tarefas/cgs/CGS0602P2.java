/*
 * Builds a modal dialog where the user picks one source item and a destination range of items,
 * then replicates SCQ quantities from the source onto that range through a business object. The
 * constructor calls initComponents, which lays out two titled panels and the button with absolute
 * bounds. It then wires three ControleDeNavegacao instances: one for the source and a start/end
 * pair for the destination range. Clicking Replicar checks that a source is chosen and asks for
 * confirmation. It then runs the business call in a MultitecSwingThread and closes the dialog only
 * when that run reports success.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0602P2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab50;

public class CGS0602P2 extends TelaProcesso {

	private Panel pnlOrigem;
	private PanelRadioMPS pnlMPS;
	private TextFieldNavegacao nvgAb50codigo;
	private Label lblAa50na;
	private Panel pnlDestino;
	private PanelCheckMPS pnlChkMps;
	private Label label8;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label label9;
	private Label lblAa50naFinal;
	private Label lblAa50naInicial;
	private ButtonList btlAb50;
	private Button btnReplicar;
	
	/**
	 * The source control reads its entity type from the radio panel. The start and end controls
	 * both read from the checkbox panel, so the range always follows the same material/product
	 * choice.
	 */
	private ControleDeNavegacao controleAb50item;
	private ControleDeNavegacao controleAb50itemInicial;
	private ControleDeNavegacao controleAb50itemFinal;

	/**
	 * initComponents must run first, because the radio panel and controleAb50item are created
	 * there and are used right below. A tipo of 1 selects product and any other value selects
	 * material. Only tipo below 2 preloads objetoId as the source. For example, tipo 0 selects
	 * material and preloads the id, while tipo 2 selects material and leaves the source empty.
	 */
	public CGS0602P2(Dialog janelaPai, int tipo, Long objetoId) {
		super(janelaPai);
		
		setTitle("CGS0602P2 - Replicar Quantidades SCQ");

		initComponents();

		if (tipo == 1) {
			pnlMPS.getRdoProduto().setSelected(true);
		} else {
			pnlMPS.getRdoMaterial().setSelected(true);
		}
		
		// The preload comes after the radio selection, so the chosen type is already in place when
		// the source object is set.
		if (tipo < 2) {
			controleAb50item.setObjetoIdTextFieldNavegacao(objetoId);
		}

		// Definindo a modalidade da tela
		setModal(true);
	}

	protected void initComponents() {
		pnlOrigem = new Panel();
		pnlMPS = new PanelRadioMPS();
		nvgAb50codigo = new TextFieldNavegacao();
		lblAa50na = new Label();
		pnlDestino = new Panel();
		pnlChkMps = new PanelCheckMPS();
		label8 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		label9 = new Label();
		lblAa50naFinal = new Label();
		lblAa50naInicial = new Label();
		btlAb50 = new ButtonList();
		btnReplicar = new Button();
		Container contentPane = getContentPane();
		// With a null layout every child is placed only by its bounds. The preferred-size blocks
		// below exist because a null layout computes no size of its own.
		contentPane.setLayout(null);
		pnlOrigem.setBorder(new TitledBorder(null, "Origem", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
		pnlOrigem.setLayout(null);
		pnlOrigem.add(pnlMPS);
		pnlMPS.setBounds(8, 14, 203, 22);
		nvgAb50codigo.setMaxLength(15);
		pnlOrigem.add(nvgAb50codigo);
		nvgAb50codigo.setBounds(14, 38, 134, 20);
		lblAa50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlOrigem.add(lblAa50na);
		lblAa50na.setBounds(152, 38, 276, 20);

		{
			// Compute preferred size
			Dimension preferredSize = new Dimension();
			// Each child's right and bottom edges are found from x+width and y+height, and the
			// largest are kept. For example, lblAa50na gives 152+276=428 wide and 38+20=58 high.
			// The right and bottom insets are then added, while the left and top insets are taken
			// to be already inside the child coordinates.
			for (int i = 0; i < pnlOrigem.getComponentCount(); i++) {
				Rectangle bounds = pnlOrigem.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlOrigem.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlOrigem.setMinimumSize(preferredSize);
			pnlOrigem.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlOrigem);
		// These fixed bounds are what the content pane actually uses. The computed preferred size
		// of the panel only feeds the outer size calculation below.
		pnlOrigem.setBounds(6, 4, 437, 67);

		pnlDestino.setBorder(new TitledBorder(null, "Destino", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
		pnlDestino.setLayout(null);
		pnlDestino.add(pnlChkMps);
		pnlChkMps.setBounds(34, 13, 198, 24);

		label8.setText("Inicial");
		pnlDestino.add(label8);
		label8.setBounds(9, 44, 27, 14);
		nvgAb50codigoInicial.setMaxLength(15);
		pnlDestino.add(nvgAb50codigoInicial);
		nvgAb50codigoInicial.setBounds(39, 38, 136, 20);
		nvgAb50codigoFinal.setMaxLength(15);
		pnlDestino.add(nvgAb50codigoFinal);
		nvgAb50codigoFinal.setBounds(39, 63, 136, 20);

		label9.setText("Final");
		pnlDestino.add(label9);
		label9.setBounds(9, 69, 22, 14);

		lblAa50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlDestino.add(lblAa50naFinal);
		lblAa50naFinal.setBounds(176, 63, 208, 20);

		lblAa50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlDestino.add(lblAa50naInicial);
		lblAa50naInicial.setBounds(176, 38, 208, 20);
		pnlDestino.add(btlAb50);
		btlAb50.setBounds(387, 45, 40, 31);

		{
			// Compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlDestino.getComponentCount(); i++) {
				Rectangle bounds = pnlDestino.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlDestino.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlDestino.setMinimumSize(preferredSize);
			pnlDestino.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlDestino);
		pnlDestino.setBounds(6, 72, 437, 94);

		btnReplicar.setText("Replicar");
		btnReplicar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnReplicarActionPerformed(e);
			}
		});
		contentPane.add(btnReplicar);
		btnReplicar.setBounds(307, 168, 134, 31);

		{
			// Compute preferred size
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
		// pack sizes the window from the content pane's computed preferred size. The Replicar
		// button sets the extent here: 307+134=441 wide and 168+31=199 high, plus the insets.
		pack();
		setLocationRelativeTo(getOwner());
		
		// Removendo servicos
		pnlMPS.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
		
		// Campos do tipo MPS
		pnlMPS.getRdoMaterial().addActionListener(new ActionListener() {
			// Switching the source type clears the chosen source item, so a code found under the
			// previous type does not stay selected.
			public void actionPerformed(ActionEvent evt) {
				controleAb50item.setObjetoIdTextFieldNavegacao(null);
			}
		});
		pnlMPS.getRdoProduto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				controleAb50item.setObjetoIdTextFieldNavegacao(null);
			}
		});
		
		//Removendo servico
		pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);

		// The radio listeners above only dereference controleAb50item when they fire, so building
		// it after they are registered does not cause a null access.
		controleAb50item = new ControleDeNavegacao(Ab50.class);
		controleAb50item.adicionaControladorDeRegistro(pnlMPS.getControladores());

		// Comportamento do checkboxes
		controleAb50item.adicionaComponente(nvgAb50codigo, "ab50codigo");
		// The code field and the description label are bound to the Ab50 attributes ab50codigo and
		// aa50na. The description label is filled alongside the code rather than typed into.
		controleAb50item.adicionaComponente(lblAa50na, "aa50na");

		controleAb50itemInicial = new ControleDeNavegacao(Ab50.class);
		controleAb50itemInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50itemInicial.adicionaComponente(lblAa50naInicial, "aa50na");

		controleAb50itemFinal = new ControleDeNavegacao(Ab50.class);
		// Both range controls are registered with the same checkbox-panel controllers, so the
		// start and end of the range cannot diverge in type.
		controleAb50itemFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50itemFinal.adicionaComponente(lblAa50naFinal, "aa50na");		
		
		// Toggling either checkbox re-applies inicialFinal to the start/end pair, so the range
		// fields track the current checkbox state.
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});

		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});

		// Each column entry is an attribute and its header, separated by a semicolon. This button
		// list later supplies the destination filter through getWhereInicialFinal.
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" },
				controleAb50itemInicial, controleAb50itemFinal);

		
		// Simulando uma chamada
		pnlChkMps.getChkMaterial().setSelected(true);
		pnlChkMps.getChkProduto().setSelected(true);

		// inicialFinal is called directly here, so the range controls match both checked boxes
		// without depending on the checkbox listeners having fired.
		ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
		
		// Focus starts on the material radio and then follows the source fields first, then the
		// destination fields.
		super.setComponenteFocoInicial(pnlMPS.getRdoMaterial());
		super.setFocusOrder(pnlMPS.getRdoMaterial(), pnlMPS.getRdoProduto(), nvgAb50codigo,
							pnlChkMps.getChkMaterial(), pnlChkMps.getChkProduto(), nvgAb50codigoInicial, nvgAb50codigoFinal);
	}
	
	/**
	 * Three exits are possible. With no source object, a message is shown and focus returns to the
	 * source code field. A NO answer to the confirmation returns without doing anything. Otherwise
	 * the replication runs in a worker thread.
	 */
	private void btnReplicarActionPerformed(ActionEvent e) {
		try {
			if (controleAb50item.getObjeto() == null)
			{
				Mensagem.exibirMensagem("Necessário informar o item origem.");
				nvgAb50codigo.requestFocus();
			}
			else
			{
				if (Mensagem.exibirMensagem("Confirma a execução do processo ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				{
					return ;
				}
				
				// iniciaExecucao returns whether execucao completed with true. Only then is
				// success reported and the dialog closed, so on a failed or cancelled run the
				// dialog stays open with its inputs.
				if (new MultitecSwingThread("Aguarde... Replicando quantidades SCQ", true) {
					
					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException {
						
						// A business object is fetched from the factory on each run and given this
						// thread's control object before the work starts.
						CGS0602P2BO cgs0602P2BO = ProcessoMultitec.factory.getCGS0602P2BO();
						cgs0602P2BO.setControleThread(getControleThread());
						
						// Three values are passed: the source item's id, the types ticked in the
						// checkbox panel, and the where clause built from the start/end range.
						cgs0602P2BO.replicarQuantidadesSCQ(controleAb50item.getObjeto().getValorId(),  
														   pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal());
						
						return true;
					}
				}.iniciaExecucao())
				{
					Mensagem.exibirMensagem("Replicação das quantidades SCQ realizada com sucesso!");
					dispose();
				}
			}
		} catch (ValidacaoException ex) {
			// A validation failure is shown as a warning with its own message, and the dialog
			// stays open so the input can be corrected.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			// Any other exception is routed to the generic error screen with a fixed
			// replication-error text.
			TelaErro.trataErro(ex, "Erro ao replicar quantidades SCQ.");
		}
	}
	
    
	//---------------------------------------------------------------------------
	// Getters
	//---------------------------------------------------------------------------

	public Panel getPnlOrigem() {
		// Each getter returns the live component created in initComponents, so a caller can read
		// or change the dialog's state directly.
		return pnlOrigem;
	}

	public PanelRadioMPS getPnlMPS() {
		return pnlMPS;
	}

	public TextFieldNavegacao getNvgAb50codigo() {
		return nvgAb50codigo;
	}

	public Label getLblAa50na() {
		return lblAa50na;
	}

	public Panel getPnlDestino() {
		return pnlDestino;
	}

	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLblAa50naFinal() {
		return lblAa50naFinal;
	}

	public Label getLblAa50naInicial() {
		return lblAa50naInicial;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public Button getBtnReplicar() {
		return btnReplicar;
	}
	
}
