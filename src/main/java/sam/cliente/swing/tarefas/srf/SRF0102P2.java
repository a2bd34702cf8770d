/*
 * A Swing dialog that deletes sales projections for a month/year period and a range of
 * representatives. initComponents lays out two bordered panels and an Ok button with absolute
 * bounds. It then builds two navigation controls over Ab80 records with ab80rep = 1, optionally
 * narrowed to one fixed id, and a button list that joins them into a start/end filter. windowLoad
 * links the two controls as a start/end pair. On Ok, after confirmation, a background thread
 * passes both dates and that filter to the business object; on success a message is shown and the
 * dialog closes.
 */
package sam.cliente.swing.tarefas.srf;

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

import sam.business.srf.SRF0102P2BO;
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
import sam.vo.cas.Aa80;
import sam.vo.cgs.Ab80;

public class SRF0102P2 extends TelaProcesso {
	
	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	private TextFieldNavegacao nvgAb80RepI;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAb80RepF;
	private ButtonList btlAb80Rep;
	private Label lblAa80naRepI;
	private Label lblAa80naRepF;
	private Button btnOk;
	private Panel panel1;
	private Label labelAa80codigoIni3;
	private Label lblEa20ano;
	private TextFieldData txtMesAnoI;
	private TextFieldData txtMesAnoF;

	private ControleDeNavegacao controleAb80RepI;
	private ControleDeNavegacao controleAb80RepF;
	
	/**
	 * When non-null, both representative navigations offer only the Ab80 record whose ab80id
	 * equals this value; when null, every representative with ab80rep = 1 is offered. The
	 * anonymous controls read it each time they build a query, not when they are created.
	 */
	private Long repFixo;

	/**
	 * repFixo may be null, which leaves the representative range unrestricted.
	 */
	public SRF0102P2(Dialog parent, Long repFixo) {
		super(parent);
		setTitle("SRF0102P2 - Excluir Projeções de Venda");
		this.initComponents();
		this.repFixo = repFixo;
	}

	protected void initComponents() {
		this.pnlControleAa80 = new Panel();
		this.labelAa80codigoIni = new Label();
		this.nvgAb80RepI = new TextFieldNavegacao();
		this.labelAa80codigoFin = new Label();
		this.nvgAb80RepF = new TextFieldNavegacao();
		this.btlAb80Rep = new ButtonList();
		this.lblAa80naRepI = new Label();
		this.lblAa80naRepF = new Label();
		this.btnOk = new Button();
		this.panel1 = new Panel();
		this.labelAa80codigoIni3 = new Label();
		this.lblEa20ano = new Label();
		this.txtMesAnoI = new TextFieldData();
		this.txtMesAnoF = new TextFieldData();

	    //======== this ========
	    Container contentPane = getContentPane();
	    // With a null layout nothing is positioned automatically, so every child below gets
	    // explicit bounds and each container's size is computed by hand.
	    contentPane.setLayout(null);

	    //======== pnlControleAa80 ========
	    {
	      this.pnlControleAa80.setBorder(new TitledBorder("Representantes"));
	      this.pnlControleAa80.setLayout(null);

	      //---- labelAa80codigoIni ----
	      this.labelAa80codigoIni.setText("Inicial");
	      this.pnlControleAa80.add(this.labelAa80codigoIni);
	      // The label sits at a fixed point but keeps its preferred size, so its width follows the
	      // text.
	      this.labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 22), this.labelAa80codigoIni.getPreferredSize()));

	      //---- nvgAb80RepI ----
	      this.nvgAb80RepI.setMaxLength(10);
	      this.pnlControleAa80.add(this.nvgAb80RepI);
	      // Width is fixed at 99, while the height comes from the field's preferred size so it
	      // keeps its natural height.
	      this.nvgAb80RepI.setBounds(38, 16, 99, this.nvgAb80RepI.getPreferredSize().height);

	      //---- labelAa80codigoFin ----
	      this.labelAa80codigoFin.setText("Final");
	      this.pnlControleAa80.add(this.labelAa80codigoFin);
	      this.labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 45), this.labelAa80codigoFin.getPreferredSize()));

	      //---- nvgAb80RepF ----
	      this.nvgAb80RepF.setMaxLength(10);
	      this.pnlControleAa80.add(this.nvgAb80RepF);
	      this.nvgAb80RepF.setBounds(38, 39, 99, this.nvgAb80RepF.getPreferredSize().height);
	      this.pnlControleAa80.add(this.btlAb80Rep);
	      this.btlAb80Rep.setBounds(400, 25, 32, 27);

	      //---- lblAa80naRepI ----
	      this.lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
	      this.pnlControleAa80.add(this.lblAa80naRepI);
	      this.lblAa80naRepI.setBounds(140, 16, 255, 20);

	      //---- lblAa80naRepF ----
	      this.lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
	      this.pnlControleAa80.add(this.lblAa80naRepF);
	      this.lblAa80naRepF.setBounds(140, 39, 255, 20);

	      //---- set sizes of pnlControleAa80 ----
	      Dimension dimension = new Dimension();
	      // Finds the farthest right and bottom edge of any child, which becomes the panel's
	      // preferred size. For example, btlAb80Rep ends at 400 + 32 = 432, past lblAa80naRepI's
	      // 140 + 255 = 395, so the width is 432 before insets.
	      for (int i=0 ; i<this.pnlControleAa80.getComponentCount() ; i++) {
	        Rectangle r = this.pnlControleAa80.getComponent(i).getBounds();
	        dimension.width = Math.max(r.x+r.width, dimension.width);
	        dimension.height = Math.max(r.y+r.height, dimension.height);
	      }
	      // Only the right and bottom insets are added, because child coordinates already start
	      // inside the left and top insets.
	      Insets insets = this.pnlControleAa80.getInsets();
	      dimension.width += insets.right;
	      dimension.height += insets.bottom;
	      this.pnlControleAa80.setMinimumSize(dimension);
	      this.pnlControleAa80.setPreferredSize(dimension);
	    }
	    contentPane.add(this.pnlControleAa80);
	    // Placed just to the right of panel1, which spans x 2 to 128, so the two panels overlap by
	    // one pixel.
	    this.pnlControleAa80.setBounds(127, 3, 438, 66);

	    //---- btnOk ----
	    this.btnOk.setText("Ok");
	    this.btnOk.setMnemonic('O');
	    // The listener only forwards to btnOkActionPerformed, where the deletion flow lives.
	    this.btnOk.addActionListener(new ActionListener() {
	      public void actionPerformed(ActionEvent e) {
	        btnOkActionPerformed(e);
	      }
	    });
	    contentPane.add(this.btnOk);
	    this.btnOk.setBounds(458, 73, 103, 28);

	    //======== panel1 ========
	    {
	      this.panel1.setBorder(new TitledBorder("Per\u00edodo"));
	      this.panel1.setLayout(null);

	      //---- labelAa80codigoIni3 ----
	      this.labelAa80codigoIni3.setText("Final");
	      this.panel1.add(this.labelAa80codigoIni3);
	      this.labelAa80codigoIni3.setBounds(6, 45, 23, 14);

	      //---- lblEa20ano ----
	      this.lblEa20ano.setText("Inicial");
	      this.panel1.add(this.lblEa20ano);
	      this.lblEa20ano.setBounds(6, 22, 29, 14);
	      this.panel1.add(this.txtMesAnoI);
	      this.txtMesAnoI.setBounds(36, 16, 83, this.txtMesAnoI.getPreferredSize().height);
	      this.panel1.add(this.txtMesAnoF);
	      this.txtMesAnoF.setBounds(36, 39, 83, this.txtMesAnoF.getPreferredSize().height);

	      //---- set sizes of panel1 ----
	      Dimension dimension = new Dimension();
	      for (int i=0 ; i<this.panel1.getComponentCount() ; i++) {
	        Rectangle r = this.panel1.getComponent(i).getBounds();
	        dimension.width = Math.max(r.x+r.width, dimension.width);
	        dimension.height = Math.max(r.y+r.height, dimension.height);
	      }
	      Insets insets = this.panel1.getInsets();
	      dimension.width += insets.right;
	      dimension.height += insets.bottom;
	      this.panel1.setMinimumSize(dimension);
	      this.panel1.setPreferredSize(dimension);
	    }
	    contentPane.add(this.panel1);
	    this.panel1.setBounds(2, 3, 126, 66);

	    //---- set sizes of contentPane ----
	    Dimension dimension = new Dimension();
	    // The same extent calculation runs over the content pane. btnOk ends at 458 + 103 = 561
	    // and pnlControleAa80 at 127 + 438 = 565, so the width is 565; btnOk's bottom at 73 + 28 =
	    // 101 sets the height.
	    for (int i=0 ; i<contentPane.getComponentCount() ; i++) {
	      Rectangle r = contentPane.getComponent(i).getBounds();
	      dimension.width = Math.max(r.x+r.width, dimension.width);
	      dimension.height = Math.max(r.y+r.height, dimension.height);
	    }
	    Insets insets = contentPane.getInsets();
	    dimension.width += insets.right;
	    dimension.height += insets.bottom;
	    contentPane.setMinimumSize(dimension);
	    contentPane.setPreferredSize(dimension);

		// pack relies on the preferred size set above; centring on the owner must come after pack
		// so the final size is known.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		// The where clause is rebuilt on every navigation request and tipoNavegacao is ignored.
		// With repFixo set, the clause adds ab80id = :id bound to repFixo plus the default where
		// for Aa80; without it, the clause uses the default where for Ab80.
		this.controleAb80RepI = new ControleDeNavegacao(Ab80.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
				if(SRF0102P2.this.repFixo != null){
					ParametrosWhere retorno = ParametrosWhere.createWhere("ab80rep = 1 AND ab80id = :id " +
							RootDAO.getWherePadrao("AND", Aa80.class, SRF0102P2.this.getIdClientServer()), "id", SRF0102P2.this.repFixo);
					return retorno;
				}
				return ParametrosWhere.createWhere("ab80rep = 1 "+RootDAO.getWherePadrao("AND", Ab80.class, SRF0102P2.this.getIdClientServer()));
			}
		};
		// The code field and the name label are bound to columns ab80codigo and aa80na, so
		// selecting a code fills the name shown beside it.
		this.controleAb80RepI.adicionaComponente(this.nvgAb80RepI, "ab80codigo");
		this.controleAb80RepI.adicionaComponente(this.lblAa80naRepI, "aa80na");

		// Same filter as the initial control, so both ends of the range see the same set of
		// representatives.
		this.controleAb80RepF = new ControleDeNavegacao(Ab80.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
				if(SRF0102P2.this.repFixo != null){
					ParametrosWhere retorno = ParametrosWhere.createWhere("ab80rep = 1 AND ab80id = :id " +
							RootDAO.getWherePadrao("AND", Aa80.class, SRF0102P2.this.getIdClientServer()), "id", SRF0102P2.this.repFixo);
					return retorno;
				}
				return ParametrosWhere.createWhere("ab80rep = 1 "+RootDAO.getWherePadrao("AND", Ab80.class, SRF0102P2.this.getIdClientServer()));
			}
		};
		this.controleAb80RepF.adicionaComponente(this.nvgAb80RepF, "ab80codigo");
		this.controleAb80RepF.adicionaComponente(this.lblAa80naRepF, "aa80na");

		// Each column entry is "field;header". The list holds both controls, and its
		// getWhereInicialFinal later supplies the representative filter sent to the deletion.
		this.btlAb80Rep.configurarButtonList(this, "Representantes", new String[]{"ab80codigo;Código","aa80na;Nome Abreviado"}, this.controleAb80RepI, this.controleAb80RepF);

		// Both period fields get identical settings, so start and end are entered and shown the
		// same way.
		this.txtMesAnoI.setExibeDefault(true);
		this.txtMesAnoI.setPattern(2);
		this.txtMesAnoF.setExibeDefault(true);
		this.txtMesAnoF.setPattern(2);

		// Focus starts on the start period and then moves through the period, the representative
		// range and Ok.
		super.setComponenteFocoInicial(this.txtMesAnoI);
		super.setFocusOrder(this.txtMesAnoI, this.txtMesAnoF, this.nvgAb80RepI, this.nvgAb80RepF, this.btnOk);
	}

	@Override
	protected void windowLoad() {
		// Pairs the two controls as the start and end of one range once the window is loaded.
		ControleDeNavegacao.inicialFinal(this.controleAb80RepI, this.controleAb80RepF);
	}


	/**
	 * Asks for confirmation, runs the deletion on a MultitecSwingThread and reports the outcome.
	 * Validation errors become warnings and leave the dialog open for correction; any other
	 * exception goes to TelaErro.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try{
			// 1 = answer "no"
			if( Mensagem.exibirMensagem("Confirma a exclusão das projeções de venda?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				// Only an explicit "no" aborts; any other result from the question dialog goes on
				// to the deletion.
				return;
			}
			// The if tests iniciaExecucao's result, so the success message and dispose run only
			// when it returns true.
			if( new MultitecSwingThread("Aguarde...", true){
				@Override
				public boolean execucao() throws Exception,	ThreadCanceladaException {
					SRF0102P2BO bo = ProcessoMultitec.factory.getSRF0102P2BO();
					// The business object gets this thread's control object before the deletion
					// call.
					bo.setControleThread(getControleThread());
					// The dates are read inside the thread body, so they are taken at run time,
					// after confirmation.
					bo.excluirProjecoes(SRF0102P2.this.txtMesAnoI.getValorDate(), SRF0102P2.this.txtMesAnoF.getValorDate(), SRF0102P2.this.btlAb80Rep.getWhereInicialFinal());
					return true;
				}
			}.iniciaExecucao()){
				Mensagem.exibirMensagem("Exclusão de projeções efetuada com sucesso.");
				// The dialog closes only after a successful run; on a refusal or an error it stays
				// open.
				this.dispose();
			}
		}catch(ValidacaoException va){
			// The exception's own message is shown as a warning, with no error screen.
			Mensagem.exibirMensagem(va.getMessage(), TipoMensagem.WARNING);
		}catch (Exception e1) {
			TelaErro.trataErro(e1 , "Erro ao excluir projeções de venda.");
		}
	}

	public Button getBtnOk() {
		return this.btnOk;
	}

	/**
	 * Returns the same final control as getControleAb80RepF; getControleAb84I mirrors
	 * getControleAb80RepI the same way.
	 */
	public ControleDeNavegacao getControleAb84F() {
		return this.controleAb80RepF;
	}

	public ControleDeNavegacao getControleAb84I() {
		return this.controleAb80RepI;
	}

	public Label getLabelAa80codigoFin() {
		return this.labelAa80codigoFin;
	}

	public Label getLabelAa80codigoIni() {
		return this.labelAa80codigoIni;
	}

	public Label getLabelAa80codigoIni3() {
		return this.labelAa80codigoIni3;
	}

	public Label getLblAa80naRepF() {
		return this.lblAa80naRepF;
	}

	public Label getLblAa80naRepI() {
		return this.lblAa80naRepI;
	}

	public Label getLblEa20ano() {
		return this.lblEa20ano;
	}

	public Panel getPnlControleAa80() {
		return this.pnlControleAa80;
	}

	public Panel getPanel1() {
		return this.panel1;
	}

	public TextFieldData getTxtMesAnoF() {
		return this.txtMesAnoF;
	}

	public TextFieldData getTxtMesAnoI() {
		return this.txtMesAnoI;
	}

	public ButtonList getBtlAb80Rep() {
		return this.btlAb80Rep;
	}

	public ControleDeNavegacao getControleAb80RepF() {
		return this.controleAb80RepF;
	}

	public ControleDeNavegacao getControleAb80RepI() {
		return this.controleAb80RepI;
	}

	public TextFieldNavegacao getNvgAb80RepF() {
		return this.nvgAb80RepF;
	}

	public TextFieldNavegacao getNvgAb80RepI() {
		return this.nvgAb80RepI;
	}

}
