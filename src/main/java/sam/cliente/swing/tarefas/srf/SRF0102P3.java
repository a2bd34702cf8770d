/*
 * Collects the parameters for building a sales projection from past sales history and passes them
 * to SRF0102P3BO. initComponents lays out every control with absolute pixel bounds. It binds
 * lookup controls for a representative range, a price table and a payment condition, and sets up a
 * month/year grid for the source periods. windowLoad sets the initial/final representative pair
 * and sets both indices to 1. The Compor button checks that at least one month/year row exists and
 * asks for confirmation. It then makes the business call inside a MultitecSwingThread and closes
 * the dialog when that thread reports success.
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
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;

import sam.business.srf.SRF0102P3BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.DBFunctions;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;

/**
 * Dialog screen whose only action is the Compor button; everything else is input that is read back
 * when that button fires.
 */
public class SRF0102P3 extends TelaProcesso{

	private Panel panel1;
	private Label label1;
	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	private TextFieldNavegacao nvgAb80RepI;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAb80RepF;
	private ButtonList btlAb80Rep;
	private Label lblAa80naRepI;
	private Label lblAa80naRepF;
	private CheckBox chkNivel0;
	private CheckBox chkNivel1;
	private CheckBox chkNivel2;
	private CheckBox chkNivel3;
	private CheckBox chkNivel4;
	private ScrollPane scrMesAnoPedidos;
	private Spread sprMesAnoPedidos;
	private CheckBox chkConsiderarAtivos;
	private CheckBox chkConsiderarDisponiveisVenda;
	private RadioButton rdoPedVenda;
	private RadioButton rdoDocSaidaVenda;
	private Panel panel2;
	private TextFieldData txtMesAnoProjecao;
	private Label label2;
	private Label label3;
	private TextFieldDecimal txtIndiceQtde;
	private Panel panel3;
	private RadioButton rdoPedido;
	private TextFieldDecimal txtIndicePed;
	private RadioButton rdoTabelaPedido;
	private RadioButton rdoTabPreco;
	private TextFieldNavegacao nvgAb60;
	private Label lblAb60nome;
	private Label labelCb01condpagto;
	private TextFieldNavegacao nvgAb31;
	private Label lblAb31nome;
	private Button btnCompor;

	private ControleDeNavegacao controleAb80RepI;
	private ControleDeNavegacao controleAb80RepF;
	private ControleDeNavegacao controleAb60;
	private ControleDeNavegacao controleAb31;
	
	/**
	 * Representative, item and entity fixed by the caller for this projection; the dialog never
	 * edits them and hands the same references to comporProjecaoPorHistoricoVendas.
	 */
	private Ab80 repFixoProj;
	private Ab50 itemFixoProj;
	private Ab80 entFixaProj;
	
	/**
	 * initComponents runs before the three fixed objects are stored, which works because nothing
	 * in it reads them; they are first read when Compor is pressed.
	 */
	public SRF0102P3(Dialog owner, Ab80 repFixoProj, Ab80 entFixaProj, Ab50 itemFixoProj){
		super(owner);
        setTitle("SRF0102P3 - Compor Por Histórico de Vendas");
        initComponents();
        this.repFixoProj=repFixoProj; 
        this.itemFixoProj=itemFixoProj;
        this.entFixaProj=entFixaProj;
    } //Fim do construtor da tela

    /**
     * Adiciona e inicializa os componentes na tela.
     */
	protected void initComponents() {
		panel1 = new sam.cliente.swing.kernel.componentes.Panel();
		label1 = new sam.cliente.swing.kernel.componentes.Label();
		pnlControleAa80 = new sam.cliente.swing.kernel.componentes.Panel();
		labelAa80codigoIni = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb80RepI = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		labelAa80codigoFin = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb80RepF = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		btlAb80Rep = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		lblAa80naRepI = new sam.cliente.swing.kernel.componentes.Label();
		lblAa80naRepF = new sam.cliente.swing.kernel.componentes.Label();
		chkNivel0 = new sam.cliente.swing.kernel.componentes.CheckBox();
		chkNivel1 = new sam.cliente.swing.kernel.componentes.CheckBox();
		chkNivel2 = new sam.cliente.swing.kernel.componentes.CheckBox();
		chkNivel3 = new sam.cliente.swing.kernel.componentes.CheckBox();
		chkNivel4 = new sam.cliente.swing.kernel.componentes.CheckBox();
		scrMesAnoPedidos = new sam.cliente.swing.kernel.componentes.ScrollPane();
		sprMesAnoPedidos = new sam.cliente.swing.kernel.componentes.spread.Spread();
		chkConsiderarAtivos = new sam.cliente.swing.kernel.componentes.CheckBox();
		chkConsiderarDisponiveisVenda = new sam.cliente.swing.kernel.componentes.CheckBox();
		rdoPedVenda = new sam.cliente.swing.kernel.componentes.RadioButton();
		rdoDocSaidaVenda = new sam.cliente.swing.kernel.componentes.RadioButton();
		panel2 = new sam.cliente.swing.kernel.componentes.Panel();
		txtMesAnoProjecao = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		label2 = new sam.cliente.swing.kernel.componentes.Label();
		label3 = new sam.cliente.swing.kernel.componentes.Label();
		txtIndiceQtde = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		panel3 = new sam.cliente.swing.kernel.componentes.Panel();
		rdoPedido = new sam.cliente.swing.kernel.componentes.RadioButton();
		txtIndicePed = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		rdoTabelaPedido = new sam.cliente.swing.kernel.componentes.RadioButton();
		rdoTabPreco = new sam.cliente.swing.kernel.componentes.RadioButton();
		nvgAb60 = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		lblAb60nome = new sam.cliente.swing.kernel.componentes.Label();
		labelCb01condpagto = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb31 = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		lblAb31nome = new sam.cliente.swing.kernel.componentes.Label();
		btnCompor = new sam.cliente.swing.kernel.componentes.Button();

		Container contentPane = this.getContentPane();
		// With a null layout nothing is positioned automatically, so every child added below must
		// get explicit bounds or it stays at size zero and is invisible.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new javax.swing.border.TitledBorder(null, "Origem", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));
			panel1.setLayout(null);

			//---- label1 ----
			label1.setText("Se for informado vários meses, será feito a média");
			panel1.add(label1);
			// Taking the size from getPreferredSize lets the label text decide the width while the
			// point fixes the position.
			label1.setBounds(new Rectangle(new Point(8, 15), label1.getPreferredSize()));

			//======== pnlControleAa80 ========
			{
				pnlControleAa80.setBorder(new javax.swing.border.TitledBorder(null, "Representantes", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));
				pnlControleAa80.setLayout(null);

				//---- labelAa80codigoIni ----
				labelAa80codigoIni.setText("Inicial");
				pnlControleAa80.add(labelAa80codigoIni);
				labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 22), labelAa80codigoIni.getPreferredSize()));

				//---- nvgAb80RepI ----
				nvgAb80RepI.setMaxLength(10);
				pnlControleAa80.add(nvgAb80RepI);
				nvgAb80RepI.setBounds(38, 16, 99, nvgAb80RepI.getPreferredSize().height);

				//---- labelAa80codigoFin ----
				labelAa80codigoFin.setText("Final");
				pnlControleAa80.add(labelAa80codigoFin);
				labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 45), labelAa80codigoFin.getPreferredSize()));

				//---- nvgAb80RepF ----
				nvgAb80RepF.setMaxLength(10);
				pnlControleAa80.add(nvgAb80RepF);
				nvgAb80RepF.setBounds(38, 39, 99, nvgAb80RepF.getPreferredSize().height);
				pnlControleAa80.add(btlAb80Rep);
				// The button list sits to the right of the two name labels (140 + 284 = 424), so
				// it starts at x 429.
				btlAb80Rep.setBounds(429, 25, 32, 27);

				//---- lblAa80naRepI ----
				lblAa80naRepI.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
				pnlControleAa80.add(lblAa80naRepI);
				lblAa80naRepI.setBounds(140, 16, 284, 20);

				//---- lblAa80naRepF ----
				lblAa80naRepF.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
				pnlControleAa80.add(lblAa80naRepF);
				lblAa80naRepF.setBounds(140, 39, 284, 20);

				//---- chkNivel0 ----
				chkNivel0.setText("N\u00edvel 0");
				// All five level boxes start checked; their states go to the business call as five
				// separate booleans in level order 0 to 4.
				chkNivel0.setSelected(true);
				chkNivel0.setSelectDefault(true);
				pnlControleAa80.add(chkNivel0);
				chkNivel0.setBounds(new Rectangle(new Point(48, 67), chkNivel0.getPreferredSize()));

				//---- chkNivel1 ----
				chkNivel1.setText("N\u00edvel 1");
				chkNivel1.setSelected(true);
				chkNivel1.setSelectDefault(true);
				pnlControleAa80.add(chkNivel1);
				chkNivel1.setBounds(new Rectangle(new Point(124, 67), chkNivel1.getPreferredSize()));

				//---- chkNivel2 ----
				chkNivel2.setText("N\u00edvel 2");
				chkNivel2.setSelected(true);
				chkNivel2.setSelectDefault(true);
				pnlControleAa80.add(chkNivel2);
				chkNivel2.setBounds(new Rectangle(new Point(200, 67), chkNivel2.getPreferredSize()));

				//---- chkNivel3 ----
				chkNivel3.setText("N\u00edvel 3");
				chkNivel3.setSelected(true);
				chkNivel3.setSelectDefault(true);
				pnlControleAa80.add(chkNivel3);
				chkNivel3.setBounds(new Rectangle(new Point(276, 67), chkNivel3.getPreferredSize()));

				//---- chkNivel4 ----
				chkNivel4.setText("N\u00edvel 4");
				chkNivel4.setSelected(true);
				chkNivel4.setSelectDefault(true);
				pnlControleAa80.add(chkNivel4);
				chkNivel4.setBounds(new Rectangle(new Point(352, 67), chkNivel4.getPreferredSize()));

				{ // compute preferred size
					// The preferred size is the furthest right and bottom edge of any child plus
					// the right and bottom insets. For example, btlAb80Rep ends at 429 + 32 = 461,
					// past the name labels at 140 + 284 = 424, so the width becomes 461 plus the
					// right inset. Left and top insets are not added because child coordinates
					// already include them.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
						Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleAa80.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleAa80.setMinimumSize(preferredSize);
					pnlControleAa80.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlControleAa80);
			// Under panel1's null layout these fixed bounds, not the computed preferred size,
			// decide what is shown on screen.
			pnlControleAa80.setBounds(5, 114, 468, 92);

			//======== scrMesAnoPedidos ========
			{
				// The grid is the scroll pane's viewport view, so rows beyond the 83-pixel height
				// scroll instead of being cut off.
				scrMesAnoPedidos.setViewportView(sprMesAnoPedidos);
			}
			panel1.add(scrMesAnoPedidos);
			scrMesAnoPedidos.setBounds(8, 30, 118, 83);

			//---- chkConsiderarAtivos ----
			chkConsiderarAtivos.setText("Considerar somente itens ativos");
			panel1.add(chkConsiderarAtivos);
			chkConsiderarAtivos.setBounds(132, 78, 228, 18);

			//---- chkConsiderarDisponiveisVenda ----
			chkConsiderarDisponiveisVenda.setText("Considerar somente itens dispon\u00edveis para venda");
			panel1.add(chkConsiderarDisponiveisVenda);
			chkConsiderarDisponiveisVenda.setBounds(132, 96, 277, 18);

			//---- rdoPedVenda ----
			rdoPedVenda.setText("Pedidos de Venda");
			// Orders are the default source; this button's selected state becomes the first
			// boolean argument of the business call, and false means sales/exit documents.
			rdoPedVenda.setSelected(true);
			rdoPedVenda.setSelectDefault(true);
			panel1.add(rdoPedVenda);
			rdoPedVenda.setBounds(new Rectangle(new Point(132, 32), rdoPedVenda.getPreferredSize()));

			//---- rdoDocSaidaVenda ----
			rdoDocSaidaVenda.setText("Documentos de Sa\u00edda/Venda");
			panel1.add(rdoDocSaidaVenda);
			rdoDocSaidaVenda.setBounds(new Rectangle(new Point(132, 51), rdoDocSaidaVenda.getPreferredSize()));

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
		panel1.setBounds(3, 3, 479, 213);

		//======== panel2 ========
		{
			panel2.setBorder(new javax.swing.border.TitledBorder(null, "Proje\u00e7\u00e3o - Destino", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));
			panel2.setLayout(null);
			panel2.add(txtMesAnoProjecao);
			txtMesAnoProjecao.setBounds(52, 18, 80, 20);

			//---- label2 ----
			label2.setText("M\u00eas/Ano");
			panel2.add(label2);
			label2.setBounds(7, 24, 42, 14);

			//---- label3 ----
			label3.setText("Indice para quantidade");
			panel2.add(label3);
			// Placed at y 199, below panel3, which spans y 45 to 190 inside panel2.
			label3.setBounds(new Rectangle(new Point(7, 199), label3.getPreferredSize()));

			//---- txtIndiceQtde ----
			txtIndiceQtde.setMaxCasasDecimais(6);
			// This index keeps up to six decimals; its range is limited to ±9.999999 further down
			// and windowLoad starts it at 1.
			panel2.add(txtIndiceQtde);
			txtIndiceQtde.setBounds(120, 192, 63, txtIndiceQtde.getPreferredSize().height);

			//======== panel3 ========
			{
				panel3.setBorder(new javax.swing.border.TitledBorder(null, "Pre\u00e7o", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));
				panel3.setLayout(null);

				//---- rdoPedido ----
				rdoPedido.setText("Pre\u00e7o dos pedidos/documentos - Indice");
				// Order price with index is the default price mode and maps to mode 0 in the
				// business call.
				rdoPedido.setSelectDefault(true);
				rdoPedido.setSelected(true);
				panel3.add(rdoPedido);
				rdoPedido.setBounds(7, 17, 213, 18);

				//---- txtIndicePed ----
				txtIndicePed.setMaxCasasDecimais(6);
				panel3.add(txtIndicePed);
				txtIndicePed.setBounds(221, 14, 63, 21);

				//---- rdoTabelaPedido ----
				rdoTabelaPedido.setText("Pre\u00e7o de tabela dos pedidos");
				panel3.add(rdoTabelaPedido);
				rdoTabelaPedido.setBounds(7, 39, 153, 18);

				//---- rdoTabPreco ----
				rdoTabPreco.setText("Tabela de pre\u00e7o");
				panel3.add(rdoTabPreco);
				rdoTabPreco.setBounds(7, 61, 95, 18);

				//---- nvgAb60 ----
				nvgAb60.setMaxLength(3);
				// Price table code entry, bound to controleAb60 below; its three-character limit
				// matches the payment condition code field.
				panel3.add(nvgAb60);
				nvgAb60.setBounds(25, 80, 50, 20);

				//---- lblAb60nome ----
				lblAb60nome.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
				panel3.add(lblAb60nome);
				lblAb60nome.setBounds(77, 80, 384, 20);

				//---- labelCb01condpagto ----
				labelCb01condpagto.setText("Condi\u00e7\u00e3o de Pagamento");
				panel3.add(labelCb01condpagto);
				labelCb01condpagto.setBounds(25, 101, 116, 14);

				//---- nvgAb31 ----
				nvgAb31.setMaxLength(3);
				panel3.add(nvgAb31);
				nvgAb31.setBounds(25, 116, 50, 20);

				//---- lblAb31nome ----
				lblAb31nome.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
				panel3.add(lblAb31nome);
				lblAb31nome.setBounds(77, 116, 384, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel3.getComponentCount(); i++) {
						Rectangle bounds = panel3.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel3.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel3.setMinimumSize(preferredSize);
					panel3.setPreferredSize(preferredSize);
				}
			}
			panel2.add(panel3);
			panel3.setBounds(5, 45, 469, 145);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++) {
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
		panel2.setBounds(3, 217, 479, 220);

		//---- btnCompor ----
		btnCompor.setText("Compor");
		btnCompor.setMnemonic('C');
		// The listener only delegates, so all compose logic lives in btnComporActionPerformed.
		btnCompor.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnComporActionPerformed(e);
			}
		});
		contentPane.add(btnCompor);
		// At x 355 with width 124 the button's right edge (479) lines up with the right edges of
		// panel1 and panel2 (3 + 479 would overshoot, so it aligns with their inner width).
		btnCompor.setBounds(355, 442, 124, 29);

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
		// pack uses the content pane's preferred size computed just above. Centering runs
		// afterwards so it uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());

		// The groups make the options exclusive: two source choices here and three price choices
		// in group2. Each starts with exactly one button selected.
		ButtonGroup group1 = new ButtonGroup();
		group1.add(rdoPedVenda);
		group1.add(rdoDocSaidaVenda);
		
		ButtonGroup group2 = new ButtonGroup();
		group2.add(rdoPedido);
		group2.add(rdoTabelaPedido);
		group2.add(rdoTabPreco);
		
		txtMesAnoProjecao.setExibeDefault(true);
		txtMesAnoProjecao.setPattern(2);
		
		
		// Anonymous subclass so each navigation builds its filter fresh: only records with ab80rep
		// = 1, plus the standard filter for Ab80 and this screen's client-server id. The action
		// argument is not used.
		controleAb80RepI = new ControleDeNavegacao(Ab80.class) {
			@Override public ParametrosWhere getWhereNavegacao(Integer action) {
				return ParametrosWhere.createWhere("ab80rep = 1 "
						+RootDAO.getWherePadrao("AND", Ab80.class, SRF0102P3.this.getIdClientServer()));
			}
		};
		// Binds the code field to column ab80codigo and the bevelled label to aa80na, so both show
		// the same record.
		controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
		controleAb80RepI.adicionaComponente(lblAa80naRepI, "aa80na");
		
		// The final control repeats the initial control's filter, so a change to which records
		// count as representatives has to be made in both places.
		controleAb80RepF = new ControleDeNavegacao(Ab80.class) {
			@Override public ParametrosWhere getWhereNavegacao(Integer action) {
				return ParametrosWhere.createWhere("ab80rep = 1 "
						+RootDAO.getWherePadrao("AND", Ab80.class, SRF0102P3.this.getIdClientServer()));
			}
		};
		controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
		controleAb80RepF.adicionaComponente(lblAa80naRepF, "aa80na");
		// Registers both range controls with the button list; its getWhereInicialFinal later
		// supplies the range filter sent to the business call. Each column string is written as
		// "column;caption".
		btlAb80Rep.configurarButtonList(this, "Representantes", 
				new String[]{"ab80codigo;Código","aa80na;Nome Abreviado"}, controleAb80RepI, controleAb80RepF);
		
		// Unlike the representative controls, these price table and payment condition lookups keep
		// the default filter.
		controleAb60 = new ControleDeNavegacao(Ab60.class);
		controleAb60.adicionaComponente(nvgAb60, "ab60codigo");
		controleAb60.adicionaComponente(lblAb60nome, "ab60descr");
		
		controleAb31 = new ControleDeNavegacao(Ab31.class);
		controleAb31.adicionaComponente(nvgAb31, "ab31codigo");
		controleAb31.adicionaComponente(lblAb31nome, "ab31nome");
		
		// These limits match the six decimal places set on both index fields, so neither index can
		// reach ±10.
		txtIndicePed.setMaxValue(9.999999);
		txtIndicePed.setMinValue(-9.999999);
		txtIndiceQtde.setMaxValue(9.999999);
		txtIndiceQtde.setMinValue(-9.999999);
		
		// The names "Mês" and "Ano" are the keys btnComporActionPerformed passes to
		// getValorInteger, so renaming a column here breaks that lookup.
		sprMesAnoPedidos.adicionaColuna(new ColunaInteger(false, true, 1L,12L).setNome("Mês").setLarguraTexto(3));
		sprMesAnoPedidos.adicionaColuna(new ColunaInteger(false, true, 1L,2100L).setNome("Ano").setLarguraTexto(4));
		// Called after both columns are added so the grid is set up with its full column list.
		sprMesAnoPedidos.configuraSpread();
		
		// Focus order follows entry sequence rather than screen position. Source options come
		// first, then the representative range, then the destination, price and quantity fields,
		// and the Compor button last.
		super.setComponenteFocoInicial(sprMesAnoPedidos);
		
		super.setFocusOrder(sprMesAnoPedidos, rdoPedVenda, rdoDocSaidaVenda, chkConsiderarAtivos, 
				chkConsiderarDisponiveisVenda, nvgAb80RepI, nvgAb80RepF, txtMesAnoProjecao,
				rdoPedido, txtIndicePed, rdoTabelaPedido, rdoTabPreco, nvgAb60, nvgAb31, txtIndiceQtde,
				btnCompor);
	}
	
	@Override protected void windowLoad() {
		// Links the two representative controls as an initial/final pair before the dialog is
		// used. Both indices then default to 1, so a user who leaves them alone passes 1 for each.
		ControleDeNavegacao.inicialFinal(controleAb80RepI, controleAb80RepF);
		txtIndicePed.setValor(1);
		txtIndiceQtde.setValor(1);
	}
	
	private void btnComporActionPerformed(ActionEvent e) {
		
		try {
			
			// Without at least one source month nothing is composed: the user is told, focus
			// returns to the grid and no thread starts.
			if(sprMesAnoPedidos.getRowCount() == 0) {
				Mensagem.exibirMensagem("Necessário informar pelo menos um mês e ano origem.");
				sprMesAnoPedidos.requestFocus();
				return;
			}
			
			// Only an explicit NO_OPTION cancels; any other return value from the question
			// continues to the composition.
			if(Mensagem.exibirMensagem("Confirma composição da projeção por histórico de vendas?", TipoMensagem.QUESTION) == javax.swing.JOptionPane.NO_OPTION )
				return;
			
			// The work goes in execucao; iniciaExecucao's boolean result below decides whether
			// success is reported.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
				
				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					// The BO gets this thread's control object before the long call, tying its
					// processing to this run.
					SRF0102P3BO bo = ProcessoMultitec.factory.getSRF0102P3BO();
					bo.setControleThread(getControleThread());
					// A set holds one integer per month/year row, so a month entered twice counts
					// once; for example rows 3/2023 and 3/2023 leave a single entry.
					Set<Integer> vlrNumMesesAno = new HashSet<Integer>();
					for(int i = 0; i < sprMesAnoPedidos.getRowCount(); i++)
						vlrNumMesesAno.add(DBFunctions.getVlrNumMeses(
								sprMesAnoPedidos.getValorInteger(i, "Mês"), 
								sprMesAnoPedidos.getValorInteger(i, "Ano")));
					// Price mode is 0 for order price with index, 1 for order table price and 2
					// otherwise; with "Tabela de preço" selected, rdoPedido and rdoTabelaPedido
					// are false, giving 2. The arguments are positional, so their order must match
					// the BO method exactly.
					bo.comporProjecaoPorHistoricoVendas(
							rdoPedVenda.isSelected(), repFixoProj, entFixaProj, itemFixoProj,
							vlrNumMesesAno, btlAb80Rep.getWhereInicialFinal(),
							txtMesAnoProjecao.getValorDate(), rdoPedido.isSelected() ? 0 : (rdoTabelaPedido.isSelected() ? 1 : 2), 
							txtIndicePed.getValorDecimal(),
							(Ab60)controleAb60.getObjeto(), (Ab31)controleAb31.getObjeto(), txtIndiceQtde.getValorDecimal(), 
							chkConsiderarAtivos.isSelected(), chkConsiderarDisponiveisVenda.isSelected(),
							chkNivel0.isSelected(),chkNivel1.isSelected(),chkNivel2.isSelected(),chkNivel3.isSelected(),chkNivel4.isSelected());
					return true;
				}
			};
			
			// A false result leaves the dialog open with its inputs intact; only true shows the
			// success message and disposes the screen.
			if(thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Composição efetuada com sucesso.");
				dispose();
			}
				
		} catch (ValidacaoException e2) {
			// Listed before the general handler so validation problems appear as a plain warning
			// rather than going to the error screen.
			Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e2) {
			// Any other failure goes to TelaErro with a message naming this operation.
			TelaErro.trataErro(e2, "Erro ao compor projeção por histórico de vendas.");
		}
		
	}
	
	/**
	 * The getters below expose the dialog's components and state by reference; none copies or
	 * checks anything.
	 */
	public Button getBtnCompor() {
		return this.btnCompor;
	}
	/**
	 * Returns the item given to the constructor, the same reference passed to the business call.
	 */
	public Ab50 getItemFixoProj() {
		return itemFixoProj;
	}
	public ControleDeNavegacao getControleAb31() {
		return controleAb31;
	}
	public ControleDeNavegacao getControleAb60() {
		return controleAb60;
	}
	/**
	 * Returns the same final representative control as getControleAb80RepF.
	 */
	public ControleDeNavegacao getControleAb84F() {
		return controleAb80RepF;
	}
	/**
	 * Returns the same initial representative control as getControleAb80RepI.
	 */
	public ControleDeNavegacao getControleAb84I() {
		return controleAb80RepI;
	}
	public Label getLabel1() {
		return label1;
	}
	public Label getLabel2() {
		return label2;
	}
	public Label getLabel3() {
		return label3;
	}
	public Label getLabelAa80codigoFin() {
		return labelAa80codigoFin;
	}
	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
	}
	public Label getLabelCb01condpagto() {
		return labelCb01condpagto;
	}
	public Label getLblAa80naRepF() {
		return lblAa80naRepF;
	}
	public Label getLblAa80naRepI() {
		return lblAa80naRepI;
	}
	public Label getLblAb31nome() {
		return lblAb31nome;
	}
	public Label getLblAb60nome() {
		return lblAb60nome;
	}
	public TextFieldNavegacao getNvgAb31() {
		return nvgAb31;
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
	/**
	 * Returns the entity given to the constructor.
	 */
	public Ab80 getEntFixaProj() {
		return entFixaProj;
	}
	public TextFieldNavegacao getNvgAb80RepF() {
		return nvgAb80RepF;
	}
	public TextFieldNavegacao getNvgAb80RepI() {
		return nvgAb80RepI;
	}
	public TextFieldNavegacao getNvgAb60() {
		return nvgAb60;
	}
	public Panel getPanel1() {
		return panel1;
	}
	public Panel getPanel2() {
		return panel2;
	}
	public Panel getPanel3() {
		return panel3;
	}
	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}
	public RadioButton getRdoPedido() {
		return rdoPedido;
	}
	public RadioButton getRdoTabelaPedido() {
		return rdoTabelaPedido;
	}
	public RadioButton getRdoTabPreco() {
		return rdoTabPreco;
	}
	public TextFieldDecimal getTxtIndicePed() {
		return txtIndicePed;
	}
	public TextFieldDecimal getTxtIndiceQtde() {
		return txtIndiceQtde;
	}
	public TextFieldData getTxtMesAnoProjecao() {
		return txtMesAnoProjecao;
	}
	public ScrollPane getScrMesAnoPedidos() {
		return scrMesAnoPedidos;
	}
	/**
	 * Rows in this grid are read only when Compor runs, so changes made before that take effect.
	 */
	public Spread getSprMesAnoPedidos() {
		return sprMesAnoPedidos;
	}
	public CheckBox getChkConsiderarAtivos() {
		return chkConsiderarAtivos;
	}
	public CheckBox getChkConsiderarDisponiveisVenda() {
		return chkConsiderarDisponiveisVenda;
	}
	/**
	 * Returns the representative given to the constructor.
	 */
	public Ab80 getRepFixoProj() {
		return repFixoProj;
	}
	/**
	 * The five level boxes are read in order 0 to 4 as the last five arguments of the business
	 * call.
	 */
	public CheckBox getChkNivel0() {
		return chkNivel0;
	}
	public CheckBox getChkNivel1() {
		return chkNivel1;
	}
	public CheckBox getChkNivel2() {
		return chkNivel2;
	}
	public CheckBox getChkNivel3() {
		return chkNivel3;
	}
	public CheckBox getChkNivel4() {
		return chkNivel4;
	}
}
