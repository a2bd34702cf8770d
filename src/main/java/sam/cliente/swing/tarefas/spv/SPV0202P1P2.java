/*
 * Shows the items of two business units side by side and moves them from one unit to the other.
 * Each side has four navigation controls: unit, entity, element and cost centre. Leaving the
 * entity, element or cost-centre field queries that side's items through the Db10 DAO into its
 * spread and sums their totals into the side's total field. The arrow buttons only move selected
 * rows between the two spreads in memory, and nothing is saved until the Transferir button is
 * confirmed and a background thread hands both complete item lists to the SPV0202P1P2 business
 * object. After a successful save the dialog stores the ids of one side, raises a flag exposed by
 * a getter and clears every control.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spv.SPV0201BO;
import sam.business.spv.SPV0202P1P2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaAutoNumerada;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.kernel.RootDAO;
import sam.dao.scn.Db10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.util.StringToken;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab37;
import sam.vo.cgs.Ab80;
import sam.vo.scn.Db10;
import sam.vo.spv.SPVConfig;

/**
 * Modal, non-resizable process window. The four Long id fields and the transfer flag hold the
 * outcome of a save and are exposed through getters. Every component field is created and wired
 * inside initComponents.
 */
@SuppressWarnings("serial")
public class SPV0202P1P2 extends TelaProcesso{
	private Panel pnlUN1;
	private Label labelDb01un;
	private TextFieldNavegacao nvgAb36codigo1;
	private Label lblAb36descr1;
	private Label lblAa80na1;
	private Label label1;
	private ScrollPane scrItens1;
	private Spread sprItens1;
	private Label label2;
	private TextFieldDecimal txtTotal1;
	private Panel pnlUN2;
	private Label labelDb01un2;
	private TextFieldNavegacao nvgAb36codigo2;
	private Label lblAb36descr2;
	private Label lblAa80na2;
	private Label label3;
	private ScrollPane scrItens2;
	private Spread sprItens2;
	private Label label4;
	private TextFieldDecimal txtTotal2;
	private Button btnTransferir;
	private Button btnTransf1p2;
	private Button btnTransf2p1;
	private Label label5;
	private TextFieldNavegacao nvgAb80codigo1;
	private TextFieldNavegacao nvgAb80codigo2;
	/**
	 * Becomes true only after a background save reports success. Within this class nothing resets
	 * it except its setter.
	 */
	private boolean executouTransferenciaUnidades;
	private Label label6;
	private TextFieldNavegacao nvgAb20codigo1;
	private Label lblAb20nome1;
	private Label label8;
	private TextFieldNavegacao nvgAb37codigo1;
	private Label lblAb37descr1;
	private Label label7;
	private TextFieldNavegacao nvgAb20codigo2;
	private Label lblAb20nome2;
	private Label label9;
	private TextFieldNavegacao nvgAb37codigo2;
	private Label lblAb37descr2;

	/**
	 * There is one navigation control per lookup field. Suffix 1 drives the left panel, sprItens1
	 * and txtTotal1, and suffix 2 drives the right panel, sprItens2 and txtTotal2. They are
	 * created near the end of initComponents and are null until that method has run.
	 */
	private ControleDeNavegacao controleAb36codigo1;
	private ControleDeNavegacao controleAb36codigo2;
	private ControleDeNavegacao controleAb80codigo1;
	private ControleDeNavegacao controleAb80codigo2;
	private ControleDeNavegacao controleAb37codigo1;
	private ControleDeNavegacao controleAb37codigo2;
	private ControleDeNavegacao controleAb20codigo1;
	private ControleDeNavegacao controleAb20codigo2;

	/**
	 * These hold the ids of the side that had more rows after the last successful save, with side
	 * 1 chosen on a tie. They stay null until then; the constructor parameters with the same names
	 * never reach these fields.
	 */
	private Long ab36id;
	private Long ab80id;
	private Long ab37id;
	private Long ab20id;
	
	/**
	 * Read only by carregarItensUN. It is assigned at the end of the constructor, after side 1 has
	 * been preselected.
	 */
	private Db10DAO db10dao;
	private SPV0201BO spv0201bo;
	/**
	 * Loaded in windowLoad. Its default group code becomes lstGrupos.
	 */
	private SPVConfig config;
	/**
	 * Group codes that restrict which units both unit controls offer. Null or an empty list means
	 * no group filter is added.
	 */
	private List<String> lstGrupos;

	/**
	 * Preselects side 1 from the given ids, any of which may be null. The ids go only to the
	 * navigation controls. The side 1 spread is filled later by the focus listeners, not here,
	 * because carregarItensUN has no other caller.
	 */
	public SPV0202P1P2(Dialog pai, Long ab36id, Long ab80id, Long ab37id, Long ab20id) {
		super(pai);
		this.setTitle("SPV0202P1P2 - Transferência entre unidades");
		this.initComponents();
		this.setModal(true);
		this.setResizable(false);
		// These calls need the controls that initComponents creates above. Moving them before that
		// call would dereference null fields.
		controleAb36codigo1.setObjetoIdTextFieldNavegacao(ab36id);
		controleAb80codigo1.setObjetoIdTextFieldNavegacao(ab80id);
		controleAb37codigo1.setObjetoIdTextFieldNavegacao(ab37id);
		controleAb20codigo1.setObjetoIdTextFieldNavegacao(ab20id);

		db10dao = RootDAO.factory.getDb10DAO();
		spv0201bo = ProcessoMultitec.factory.getSPV0201BO();
	}
		
	/**
	 * Builds both panels with absolute layout, adds the three buttons and the hint label, and
	 * sizes and centres the window. It then creates the eight navigation controls and the columns
	 * of both spreads. Every position is a fixed pixel rectangle, so moving a field means editing
	 * its setBounds values by hand.
	 */
	@SuppressWarnings("all")
	protected void initComponents() {
			//Instantiation
				pnlUN1 = new Panel();
				labelDb01un = new Label();
				nvgAb36codigo1 = new TextFieldNavegacao();
				lblAb36descr1 = new Label();
				lblAa80na1 = new Label();
				label1 = new Label();
				scrItens1 = new ScrollPane();
				sprItens1 = new Spread();
				label2 = new Label();
				txtTotal1 = new TextFieldDecimal();
				nvgAb80codigo1 = new TextFieldNavegacao();
				label6 = new Label();
				nvgAb20codigo1 = new TextFieldNavegacao();
				lblAb20nome1 = new Label();
				label8 = new Label();
				nvgAb37codigo1 = new TextFieldNavegacao();
				lblAb37descr1 = new Label();
				pnlUN2 = new Panel();
				labelDb01un2 = new Label();
				nvgAb36codigo2 = new TextFieldNavegacao();
				lblAb36descr2 = new Label();
				lblAa80na2 = new Label();
				label3 = new Label();
				scrItens2 = new ScrollPane();
				sprItens2 = new Spread();
				label4 = new Label();
				txtTotal2 = new TextFieldDecimal();
				nvgAb80codigo2 = new TextFieldNavegacao();
				label7 = new Label();
				nvgAb20codigo2 = new TextFieldNavegacao();
				lblAb20nome2 = new Label();
				label9 = new Label();
				nvgAb37codigo2 = new TextFieldNavegacao();
				lblAb37descr2 = new Label();
				btnTransferir = new Button();
				btnTransf1p2 = new Button();
				btnTransf2p1 = new Button();
				label5 = new Label();
	
		// With a null layout each child needs explicit bounds. The preferred sizes are therefore
		// computed by hand further down so that pack has something to size the window from.
		Container contentPane = this.getContentPane();
		contentPane.setLayout(null);
		
		//Layout Panel pnlUN1
		pnlUN1.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		pnlUN1.setLayout(null);

		//---- labelDb01un ----
		labelDb01un.setText("Unidade de Negócio");
		pnlUN1.add(labelDb01un);
		labelDb01un.setBounds(5, 5, 95, 14);

		//---- nvgAb36codigo1 ----
		nvgAb36codigo1.setMaxLength(20);
		pnlUN1.add(nvgAb36codigo1);
		nvgAb36codigo1.setBounds(5, 20, 169, 20);

		//---- lblAb36descr1 ----
		lblAb36descr1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlUN1.add(lblAb36descr1);
		lblAb36descr1.setBounds(176, 20, 287, 20);

		//---- lblAa80na1 ----
		lblAa80na1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlUN1.add(lblAa80na1);
		lblAa80na1.setBounds(107, 55, 356, 20);

		//---- label1 ----
		label1.setText("Entidade");
		pnlUN1.add(label1);
		label1.setBounds(new Rectangle(new Point(6, 41), label1.getPreferredSize()));

		//======== scrItens1 ========
		
		scrItens1.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		
		//---- sprItens1 ----
		scrItens1.setViewportView(sprItens1);
		
		pnlUN1.add(scrItens1);
		scrItens1.setBounds(3, 150, 461, 399);

		//---- label2 ----
		label2.setText("Total");
		pnlUN1.add(label2);
		label2.setBounds(new Rectangle(new Point(318, 560), label2.getPreferredSize()));

		//---- txtTotal1 ----
		txtTotal1.setEditable(false);
		// Read-only. The total is written only by calculaSubTotal and by the controls that zero it
		// when a selection changes.
		pnlUN1.add(txtTotal1);
		txtTotal1.setBounds(345, 553, 116, txtTotal1.getPreferredSize().height);

		//---- nvgAb80codigo1 ----
		nvgAb80codigo1.setMaxLength(10);
		pnlUN1.add(nvgAb80codigo1);
		nvgAb80codigo1.setBounds(5, 55, 100, nvgAb80codigo1.getPreferredSize().height);

		//---- label6 ----
		label6.setText("C. Custo");
		pnlUN1.add(label6);
		label6.setBounds(new Rectangle(new Point(6, 113), label6.getPreferredSize()));

		//---- nvgAb20codigo1 ----
		nvgAb20codigo1.setMaxLength(7);
		pnlUN1.add(nvgAb20codigo1);
		nvgAb20codigo1.setBounds(6, 127, 79, nvgAb20codigo1.getPreferredSize().height);

		//---- lblAb20nome1 ----
		lblAb20nome1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlUN1.add(lblAb20nome1);
		lblAb20nome1.setBounds(87, 127, 376, 20);

		//---- label8 ----
		label8.setText("Elemento U.N.");
		pnlUN1.add(label8);
		label8.setBounds(new Rectangle(new Point(6, 77), label8.getPreferredSize()));

		//---- nvgAb37codigo1 ----
		nvgAb37codigo1.setMaxLength(20);
		pnlUN1.add(nvgAb37codigo1);
		nvgAb37codigo1.setBounds(5, 91, 171, nvgAb37codigo1.getPreferredSize().height);

		//---- lblAb37descr1 ----
		lblAb37descr1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlUN1.add(lblAb37descr1);
		lblAb37descr1.setBounds(177, 91, 287, 20);
		
		{ // compute preferred size
			// The preferred size is the furthest right edge and the furthest bottom edge of any
			// child, plus the panel's right and bottom insets. Here lblAb37descr1 (177 + 287) and
			// scrItens1 (3 + 461) both end at 464, so the width is at least 464 plus the right
			// inset.
			Dimension preferredSize = new Dimension();
			
			for(int i = 0; i < pnlUN1.getComponentCount(); i++) {
				Rectangle bounds = pnlUN1.getComponent(i).getBounds();
				
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			
			Insets insets = pnlUN1.getInsets();
			
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlUN1.setMinimumSize(preferredSize);
			pnlUN1.setPreferredSize(preferredSize);
		}
		
		// The setBounds that follows fixes the panel at 467 by 579 inside the content pane. The
		// preferred size computed above feeds only the content pane's own size calculation.
		contentPane.add(pnlUN1);
		pnlUN1.setBounds(2, 3, 467, 579);

		//Layout Panel pnlUN2
		pnlUN2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		pnlUN2.setLayout(null);

		//---- labelDb01un2 ----
		labelDb01un2.setText("Unidade de Negócio");
		pnlUN2.add(labelDb01un2);
		labelDb01un2.setBounds(5, 5, 95, 14);

		//---- nvgAb36codigo2 ----
		nvgAb36codigo2.setMaxLength(20);
		pnlUN2.add(nvgAb36codigo2);
		nvgAb36codigo2.setBounds(5, 20, 169, 20);

		//---- lblAb36descr2 ----
		lblAb36descr2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlUN2.add(lblAb36descr2);
		lblAb36descr2.setBounds(176, 20, 287, 20);

		//---- lblAa80na2 ----
		lblAa80na2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlUN2.add(lblAa80na2);
		lblAa80na2.setBounds(107, 55, 356, 20);

		//---- label3 ----
		label3.setText("Entidade");
		pnlUN2.add(label3);
		label3.setBounds(new Rectangle(new Point(6, 41), label3.getPreferredSize()));

		//======== scrItens2 ========
		
		scrItens2.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		
		//---- sprItens2 ----
		scrItens2.setViewportView(sprItens2);
		
		pnlUN2.add(scrItens2);
		scrItens2.setBounds(3, 151, 461, 400);

		//---- label4 ----
		label4.setText("Total");
		pnlUN2.add(label4);
		label4.setBounds(new Rectangle(new Point(318, 560), label4.getPreferredSize()));

		//---- txtTotal2 ----
		txtTotal2.setEditable(false);
		pnlUN2.add(txtTotal2);
		txtTotal2.setBounds(346, 553, 116, txtTotal2.getPreferredSize().height);

		//---- nvgAb80codigo2 ----
		nvgAb80codigo2.setMaxLength(10);
		pnlUN2.add(nvgAb80codigo2);
		nvgAb80codigo2.setBounds(6, 55, 100, nvgAb80codigo2.getPreferredSize().height);

		//---- label7 ----
		label7.setText("C. Custo");
		pnlUN2.add(label7);
		label7.setBounds(6, 115, 42, 14);

		//---- nvgAb20codigo2 ----
		nvgAb20codigo2.setMaxLength(7);
		pnlUN2.add(nvgAb20codigo2);
		nvgAb20codigo2.setBounds(6, 129, 79, 20);

		//---- lblAb20nome2 ----
		lblAb20nome2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlUN2.add(lblAb20nome2);
		lblAb20nome2.setBounds(87, 129, 376, 20);

		//---- label9 ----
		label9.setText("Elemento U.N.");
		pnlUN2.add(label9);
		label9.setBounds(6, 78, 69, 14);

		//---- nvgAb37codigo2 ----
		nvgAb37codigo2.setMaxLength(20);
		pnlUN2.add(nvgAb37codigo2);
		nvgAb37codigo2.setBounds(6, 92, 171, 20);

		//---- lblAb37descr2 ----
		lblAb37descr2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlUN2.add(lblAb37descr2);
		lblAb37descr2.setBounds(176, 92, 287, 20);

		
		{ // compute preferred size
			// Uses the same edge-plus-inset rule as the first panel. Here scrItens2 ends at 3 +
			// 461 = 464 and lblAb20nome2 ends at 87 + 376 = 463.
			Dimension preferredSize = new Dimension();

			for(int i = 0; i < pnlUN2.getComponentCount(); i++) {
				Rectangle bounds = pnlUN2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}

			Insets insets = pnlUN2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlUN2.setMinimumSize(preferredSize);
			pnlUN2.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlUN2);
		// The gap between the first panel's right edge at 469 and this panel at 522 holds the two
		// 40-pixel arrow buttons at x 476.
		pnlUN2.setBounds(522, 2, 467, 579);

		//---- btnTransferir ----
		btnTransferir.setText("Transferir");
		// Transferir is the only action that saves. The two arrow buttons below only move rows
		// between the spreads.
		btnTransferir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnTransferirActionPerformed(e);
			}
		});
		contentPane.add(btnTransferir);
		btnTransferir.setBounds(838, 587, 151, 28);

		//---- btnTransf1p2 ----
		btnTransf1p2.setText(">");
		// > moves the selected rows from side 1 to side 2, and < below does the reverse with the
		// arguments swapped.
		btnTransf1p2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnTransf1p2ActionPerformed(e);
			}
		});
		contentPane.add(btnTransf1p2);
		btnTransf1p2.setBounds(476, 222, 40, 40);

		//---- btnTransf2p1 ----
		btnTransf2p1.setText("<");
		btnTransf2p1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnTransf2p1ActionPerformed(e);
			}
		});
		contentPane.add(btnTransf2p1);
		btnTransf2p1.setBounds(476, 279, 40, 40);

		//---- label5 ----
		label5.setText("Selecione os itens das unidades de negócio e clique nos botões de transferência entre elas.");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(1, 585), label5.getPreferredSize()));

		{ // compute preferred size
			// pnlUN2 ends at 522 + 467 = 989 and btnTransferir ends at 838 + 151 = 989, with a
			// bottom edge of 587 + 28 = 615. The content pane therefore asks for at least 989 by
			// 615 plus its insets.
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
		
		// pack sizes the window from the preferred sizes set above. Centring on the owner has to
		// follow pack so that the final size is used.
		pack();
		this.setLocationRelativeTo(this.getOwner());
		
		//ControleDeNavegacao		                     
			//controleAb36codigo1	                     
			controleAb36codigo1 = new ControleDeNavegacao(Ab36.class, "INNER JOIN Ab35 ON ab36gun = ab35id LEFT JOIN Ab80 ON ab36ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id ") {
				// Extends the default filter as follows. The unit must have an entity, and neither
				// the unit's ab36di nor its group's ab35di may be at or before the current time.
				// The standard Ab36 filter is appended, and when lstGrupos has entries the group
				// code must be in it. The names and values arrays must stay in step: with two
				// group codes, three parameters are bound, and with null or an empty list only
				// dataUN and dataGUN are bound.
				@Override
				public ParametrosWhere getWhereNavegacao(Integer linha) {
					ParametrosWhere where = super.getWhereNavegacao(linha);
					where = ParametrosWhere.createWhere((where.getWhere() + 
														" AND ab36ent IS NOT NULL AND (:dataUN < ab36di OR ab36di IS NULL) AND (:dataGUN < ab35di OR ab35di IS NULL) " 
														+ (lstGrupos != null && lstGrupos.size() > 0 ? " AND ab35codigo IN (:lstGrupos) " : "")
														+ RootDAO.getWherePadrao("And", Ab36.class, 0L)), lstGrupos != null && lstGrupos.size() > 0 ? new String[] { "dataUN", "dataGUN", "lstGrupos" } : new String[] { "dataUN", "dataGUN" }, lstGrupos != null && lstGrupos.size() > 0 ? new Object[] { new Date(), new Date(), lstGrupos } : new Object[] { new Date(), new Date() });

					return where;
				}
				
				// Any new unit selection first empties this side's spread and zeroes its total, so
				// rows loaded for a previous unit never remain on screen.
				@Override
				protected void preencherComponentes(Object[] dados, int tipoNavegacao) {					
					sprItens1.apagarSpread();
					txtTotal1.setValor(new Decimal(0));					
					if(dados != null && dados.length > 0){
						// Index 2 is expected to carry the hidden ab36ent value, registered after
						// ab36codigo and ab36descr. It preselects the unit's own entity in the
						// side 1 entity control before the base class fills the unit fields.
						Long ab80id = (Long)dados[2];
						controleAb80codigo1.setObjetoIdTextFieldNavegacao(ab80id);
					}
					super.preencherComponentes(dados, tipoNavegacao);
				}
			};		
			controleAb36codigo1.adicionaComponente(nvgAb36codigo1, "ab36codigo");
			controleAb36codigo1.adicionaComponente(lblAb36descr1, "ab36descr");		
			controleAb36codigo1.adicionaAtributoOculto("ab36ent");
			
			//controleAb80codigo1
			controleAb80codigo1 = new ControleDeNavegacao(Ab80.class) {
				@Override
				public ParametrosWhere getWhereNavegacao(Integer linha) {
					// The entity lookup appends two conditions to the base filter: ab80cli must
					// equal 1 and ab80di must be null.
					ParametrosWhere where = super.getWhereNavegacao(linha);					
					where.addWhere("AND", " ab80cli = 1 AND ab80di IS NULL ");    					
					return where;
				}
				
				@Override
				protected void verificaTipoDaEntidade(Component componente, String descricaoEntidade) {
					//Não deve fazer nada, na verdade substitui a validação do método original
				}
				
				// Changing the entity clears the side 1 items and total before the base class
				// fills the fields. The focus listener below then reloads them.
				@Override
				protected void preencherComponentes(Object[] dados, int tipoNavegacao) {
					sprItens1.apagarSpread();
					txtTotal1.setValor(new Decimal(0));
					super.preencherComponentes(dados, tipoNavegacao);
				}
			};	
			controleAb80codigo1.adicionaComponente(nvgAb80codigo1, "ab80codigo");
			controleAb80codigo1.adicionaComponente(lblAa80na1, "aa80na");
			
			// Leaving the entity field reloads side 1. The element and cost-centre controls
			// register the same listener, so changing any filter refreshes the spread. The unit
			// control has none; it only clears the spread and sets the entity.
			controleAb80codigo1.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					carregarItensUN(sprItens1, controleAb36codigo1, controleAb80codigo1, controleAb37codigo1, controleAb20codigo1, txtTotal1);				
				}
			});
			
			//controleAb37codigo1
			controleAb37codigo1 = new ControleDeNavegacao(Ab37.class){
				@Override
				public ParametrosWhere getWhereNavegacao(Integer linha) {
					// Replaces the default filter instead of extending it. Only elements whose
					// ab37di is null or later than now are offered, plus the standard Ab37 filter.
					ParametrosWhere where = ParametrosWhere.createWhere(("(:data < ab37di OR ab37di IS NULL) " +
														RootDAO.getWherePadrao("And", Ab37.class, 0L)), "data", new Date());
					return where;
				}
				
				@Override
				protected void preencherComponentes(Object[] dados, int tipoNavegacao) {
					sprItens1.apagarSpread();
					txtTotal1.setValor(new Decimal(0));
					super.preencherComponentes(dados, tipoNavegacao);
				}
			};	
			controleAb37codigo1.adicionaComponente(nvgAb37codigo1, "ab37codigo");
			controleAb37codigo1.adicionaComponente(lblAb37descr1, "ab37descr");
			controleAb37codigo1.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					carregarItensUN(sprItens1, controleAb36codigo1, controleAb80codigo1, controleAb37codigo1, controleAb20codigo1, txtTotal1);				
				}
			});
			
			//controleAb20codigo1
			controleAb20codigo1 = new ControleDeNavegacao(Ab20.class){
				@Override
				public ParametrosWhere getWhereNavegacao(Integer linha) {
					// Like the element control, this builds its filter from scratch. The cost
					// centre is optional: when it is empty, carregarItensUN sends a null id and a
					// true flag to the query.
					ParametrosWhere where = ParametrosWhere.createWhere(("(:data < ab20di OR ab20di IS NULL) " +
														RootDAO.getWherePadrao("And", Ab20.class, 0L)), "data", new Date());
					return where;
				}
				
				@Override
				protected void preencherComponentes(Object[] dados, int tipoNavegacao) {
					sprItens1.apagarSpread();
					txtTotal1.setValor(new Decimal(0));
					super.preencherComponentes(dados, tipoNavegacao);
				}
			};	
			
			controleAb20codigo1.adicionaComponente(nvgAb20codigo1, "ab20codigo");
			controleAb20codigo1.adicionaComponente(lblAb20nome1, "ab20nome");
			controleAb20codigo1.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					carregarItensUN(sprItens1, controleAb36codigo1, controleAb80codigo1, controleAb37codigo1, controleAb20codigo1, txtTotal1);				
				}
			});
			
			//controleAb36codigo2
			controleAb36codigo2 = new ControleDeNavegacao(Ab36.class, "INNER JOIN Ab35 ON ab36gun = ab35id LEFT JOIN Ab80 ON ab36ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id ") {
				@Override
				public ParametrosWhere getWhereNavegacao(Integer linha) {
					// Mirrors the side 1 unit filter, including the lstGrupos parameters. Any
					// change to one filter should be made to both.
					ParametrosWhere where = super.getWhereNavegacao(linha);
					where = ParametrosWhere.createWhere((where.getWhere() + 
														" AND ab36ent IS NOT NULL AND (:dataUN < ab36di OR ab36di IS NULL) AND (:dataGUN < ab35di OR ab35di IS NULL) " 
														+ (lstGrupos != null && lstGrupos.size() > 0 ? " AND ab35codigo IN (:lstGrupos) " : "")
														+ RootDAO.getWherePadrao("And", Ab36.class, 0L)), lstGrupos != null && lstGrupos.size() > 0 ? new String[] { "dataUN", "dataGUN", "lstGrupos" } : new String[] { "dataUN", "dataGUN" }, lstGrupos != null && lstGrupos.size() > 0 ? new Object[] { new Date(), new Date(), lstGrupos } : new Object[] { new Date(), new Date() });

					return where;
				}
				
				@Override
				protected void preencherComponentes(Object[] dados, int tipoNavegacao) {
					sprItens2.apagarSpread();
					txtTotal2.setValor(new Decimal(0));
					if(dados != null && dados.length > 0){
						// Uses the same index-2 entity id as side 1, applied to the side 2 entity
						// control.
						Long ab80id = (Long)dados[2];
						controleAb80codigo2.setObjetoIdTextFieldNavegacao(ab80id);
					}
					super.preencherComponentes(dados, tipoNavegacao);
				}
			};		
			controleAb36codigo2.adicionaComponente(nvgAb36codigo2, "ab36codigo");
			controleAb36codigo2.adicionaComponente(lblAb36descr2, "ab36descr");		
			controleAb36codigo2.adicionaAtributoOculto("ab36ent");
			
			//controleAb80codigo2
			controleAb80codigo2 = new ControleDeNavegacao(Ab80.class) {
				@Override
				public ParametrosWhere getWhereNavegacao(Integer linha) {
					// Applies the same entity conditions as side 1. The empty
					// verificaTipoDaEntidade override below skips the base check on this side as
					// well.
					ParametrosWhere where = super.getWhereNavegacao(linha);
					where.addWhere("AND", " ab80cli = 1 AND ab80di IS NULL ");    
					return where;
				}
				
				@Override
				protected void verificaTipoDaEntidade(Component componente, String descricaoEntidade) {
					//Não deve fazer nada, na verdade substitui a validação do método original
				}
				
				@Override
				protected void preencherComponentes(Object[] dados, int tipoNavegacao) {
					sprItens2.apagarSpread();
					txtTotal2.setValor(new Decimal(0));
					super.preencherComponentes(dados, tipoNavegacao);
				}
			};	
			controleAb80codigo2.adicionaComponente(nvgAb80codigo2, "ab80codigo");
			controleAb80codigo2.adicionaComponente(lblAa80na2, "aa80na");
			
			// Reloads side 2 with its own four controls, spread and total. Passing a side 1
			// argument here would mix the two panels.
			controleAb80codigo2.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					carregarItensUN(sprItens2, controleAb36codigo2, controleAb80codigo2, controleAb37codigo2, controleAb20codigo2, txtTotal2);
				}
			});
			
			//controleAb37codigo2
			controleAb37codigo2 = new ControleDeNavegacao(Ab37.class){
				@Override
				public ParametrosWhere getWhereNavegacao(Integer linha) {
					// Uses the same element filter as side 1.
					ParametrosWhere where = ParametrosWhere.createWhere(("(:data < ab37di OR ab37di IS NULL) " +
														RootDAO.getWherePadrao("And", Ab37.class, 0L)), "data", new Date());
					return where;
				}
				
				@Override
				protected void preencherComponentes(Object[] dados, int tipoNavegacao) {
					sprItens2.apagarSpread();
					txtTotal2.setValor(new Decimal(0));
					super.preencherComponentes(dados, tipoNavegacao);
				}
			};	
			controleAb37codigo2.adicionaComponente(nvgAb37codigo2, "ab37codigo");
			controleAb37codigo2.adicionaComponente(lblAb37descr2, "ab37descr");
			controleAb37codigo2.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					carregarItensUN(sprItens2, controleAb36codigo2, controleAb80codigo2, controleAb37codigo2, controleAb20codigo2, txtTotal2);				
				}
			});
			
			//controleAb20codigo2
			controleAb20codigo2 = new ControleDeNavegacao(Ab20.class){
				@Override
				public ParametrosWhere getWhereNavegacao(Integer linha) {
					// Uses the same cost-centre filter as side 1.
					ParametrosWhere where = ParametrosWhere.createWhere(("(:data < ab20di OR ab20di IS NULL) " +
														RootDAO.getWherePadrao("And", Ab20.class, 0L)), "data", new Date());
					return where;
				}
				
				@Override
				protected void preencherComponentes(Object[] dados, int tipoNavegacao) {
					sprItens2.apagarSpread();
					txtTotal2.setValor(new Decimal(0));
					super.preencherComponentes(dados, tipoNavegacao);
				}
			};	
			
			controleAb20codigo2.adicionaComponente(nvgAb20codigo2, "ab20codigo");
			controleAb20codigo2.adicionaComponente(lblAb20nome2, "ab20nome");
			controleAb20codigo2.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					carregarItensUN(sprItens2, controleAb36codigo2, controleAb80codigo2, controleAb37codigo2, controleAb20codigo2, txtTotal2);
				}
			});
				        
		//Spreads		
			//sprItens1
			sprItens1.adicionaColuna(new ColunaAutoNumerada().setNome("N.").setLarguraTexto(3));
			// Column names double as keys. adicionaItem writes by these names, while
			// calculaSubTotal and the save read Total and db10, so renaming a column breaks those
			// lookups. Every data column from Descrição to Elemento is read-only.
			sprItens1.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(17).setEditavel(false));
			sprItens1.adicionaColuna(new ColunaString().setNome("Unid").setLarguraTexto(6).setEditavel(false));
			sprItens1.adicionaColuna(new ColunaDecimal().setNome("Qtde").setLarguraTexto(10).setEditavel(false));
			sprItens1.adicionaColuna(new ColunaDecimal().setNome("Unit").setLarguraTexto(10).setEditavel(false));
			sprItens1.adicionaColuna(new ColunaDecimal().setNome("Total").setLarguraTexto(10).setEditavel(false));
			sprItens1.adicionaColuna(new ColunaString().setNome("C.Custo").setLarguraTexto(8).setEditavel(false));
			sprItens1.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(12).setEditavel(false));
			sprItens1.adicionaColuna(new ColunaString().setNome("Elemento").setLarguraTexto(12).setEditavel(false));
			// Holds the Db10 object behind each row. It travels with the row when the row is
			// moved, and it is what the save sends to the business object.
			sprItens1.adicionaColuna(new ColunaInstancia().setNome("db10"));
			// The user cannot add or delete rows. Only adicionaItem, apagarSpread and removeRow in
			// this class change the row set.
			sprItens1.setPermiteInclusao(false);
			sprItens1.setPermiteExclusao(false);
			
			sprItens1.configuraSpread();
			
			//sprItens2
			sprItens2.adicionaColuna(new ColunaAutoNumerada().setNome("N.").setLarguraTexto(3));
			// Uses the same ten columns as sprItens1. Moved rows are rebuilt by name through
			// adicionaItem, so both spreads must keep identical column names.
			sprItens2.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(17).setEditavel(false));
			sprItens2.adicionaColuna(new ColunaString().setNome("Unid").setLarguraTexto(6).setEditavel(false));
			sprItens2.adicionaColuna(new ColunaDecimal().setNome("Qtde").setLarguraTexto(10).setEditavel(false));
			sprItens2.adicionaColuna(new ColunaDecimal().setNome("Unit").setLarguraTexto(10).setEditavel(false));
			sprItens2.adicionaColuna(new ColunaDecimal().setNome("Total").setLarguraTexto(10).setEditavel(false));
			sprItens2.adicionaColuna(new ColunaString().setNome("C.Custo").setLarguraTexto(8).setEditavel(false));
			sprItens2.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(12).setEditavel(false));
			sprItens2.adicionaColuna(new ColunaString().setNome("Elemento").setLarguraTexto(12).setEditavel(false));
			sprItens2.adicionaColuna(new ColunaInstancia().setNome("db10"));
			sprItens2.setPermiteInclusao(false);
			sprItens2.setPermiteExclusao(false);
			
			sprItens2.configuraSpread();
		
		// Tab order runs down side 1, then down side 2, and ends at the two arrows and Transferir.
		super.setComponenteFocoInicial(nvgAb36codigo1);
		super.setFocusOrder(nvgAb36codigo1, nvgAb80codigo1, nvgAb37codigo1, nvgAb20codigo1,
							nvgAb36codigo2, nvgAb80codigo2, nvgAb37codigo2, nvgAb20codigo2,
							btnTransf1p2, btnTransf2p1, btnTransferir); 
	}
		
	/**
	 * Loads the configuration, which may dispose the dialog when the configuration fails
	 * validation.
	 */
	@Override
	protected void windowLoad() {
		this.carregaParametrosDeInicializacao();
	}	
	
	/**
	 * Moves the selected rows of one spread to the other in memory and refreshes both totals. Both
	 * sides need a unit and an entity whatever the direction. The origin also needs rows and a
	 * selection. Each failed check shows a warning and leaves both spreads untouched.
	 */
	private void transferirItens(Spread sprOrigem, Spread sprDestino, TextFieldDecimal txtTotalOrigem, TextFieldDecimal txtTotalDestino)throws Exception{
		if(controleAb36codigo1.getObjeto() == null){
			Mensagem.exibirMensagem("Necessário informar a unidade de negócio 1.", TipoMensagem.WARNING);
			nvgAb36codigo1.requestFocus();
			return;
		}
		
		if(controleAb36codigo2.getObjeto() == null){
			Mensagem.exibirMensagem("Necessário informar a unidade de negócio 2.", TipoMensagem.WARNING);
			nvgAb36codigo2.requestFocus();
			return;
		}
		
		if(controleAb80codigo1.getObjeto() == null){
			Mensagem.exibirMensagem("Necessário informar a entidade 1.", TipoMensagem.WARNING);
			nvgAb80codigo1.requestFocus();
			return;
		}
		
		if(controleAb80codigo2.getObjeto() == null){
			Mensagem.exibirMensagem("Necessário informar a entidade 2.", TipoMensagem.WARNING);
			nvgAb80codigo2.requestFocus();
			return;
		}
		
		if(sprOrigem.getRowCount() == 0){
			Mensagem.exibirMensagem("Não há itens para a unidade de negócio.", TipoMensagem.WARNING);
			return;
		}
		
		int[] selectedRows = sprOrigem.getSelectedRows();
		
		if(selectedRows.length == 0){
			Mensagem.exibirMensagem("Não há itens selecionados para serem transferidos.", TipoMensagem.WARNING);
			return;
		}
		
		// All selected items are copied first, in the order getSelectedRows returns them. The
		// appended rows on the destination therefore keep that order.
		for(int i = 0; i < selectedRows.length; i++){
			Db10 db10 = (Db10)sprOrigem.getValueAt(selectedRows[i], "db10");
			this.adicionaItem(db10, sprDestino);
		}
		
		// Removal runs from the last selected index down, so earlier indices stay valid. With rows
		// 1 and 3 selected, row 3 goes first and then row 1. Deleting row 1 first would shift the
		// old row 3 to index 2, and the second call would remove the wrong row.
		for(int i = selectedRows.length - 1; i >= 0; i--){
			sprOrigem.removeRow(selectedRows[i]);
		}
		
		// Both totals are recomputed from the rows now present, so a side emptied by the move
		// shows zero.
		calculaSubTotal(sprOrigem, txtTotalOrigem);
		calculaSubTotal(sprDestino, txtTotalDestino);		
	}
	
	/**
	 * Any exception is shown on the error screen with the move direction in the message, including
	 * a MultitecRuntimeException from calculaSubTotal.
	 */
	private void btnTransf1p2ActionPerformed(ActionEvent e) {
		try{
			transferirItens(sprItens1, sprItens2, txtTotal1, txtTotal2);
		}catch(Exception es){
			TelaErro.trataErro(es, "Erro ao transferir item da unidade de negócio 1 para 2.");
		}
	}

	private void btnTransf2p1ActionPerformed(ActionEvent e) {
		try{
			transferirItens(sprItens2, sprItens1, txtTotal2, txtTotal1);
		}catch(Exception es){
			TelaErro.trataErro(es, "Erro ao transferir item da unidade de negócio 2 para 1.");
		}
	}

	/**
	 * Validates both sides, asks for confirmation, then saves the current contents of both spreads
	 * in a background thread. Rows do not have to be moved with the arrows first; the spreads are
	 * saved as they stand.
	 */
	private void btnTransferirActionPerformed(ActionEvent e) {
		try{
			Ab36 ab36un1 = (Ab36)controleAb36codigo1.getObjeto();
			if(ab36un1 == null){
				Mensagem.exibirMensagem("Necessário informar a unidade de negócio 1.", TipoMensagem.WARNING);
				nvgAb36codigo1.requestFocus();
				return;
			}
			
			Ab36 ab36un2 = (Ab36)controleAb36codigo2.getObjeto();
			if(ab36un2 == null){
				Mensagem.exibirMensagem("Necessário informar a unidade de negócio 2.", TipoMensagem.WARNING);
				nvgAb36codigo2.requestFocus();
				return;
			}
			
			Ab80 ab80ent1 = (Ab80) controleAb80codigo1.getObjeto();
			if(ab80ent1 == null ) {
				Mensagem.exibirMensagem("Necessário informar a entidade 1.", TipoMensagem.WARNING);
				nvgAb80codigo1.requestFocus();
				return;
			}
			
			Ab80 ab80ent2 = (Ab80) controleAb80codigo2.getObjeto();
			if(ab80ent2 == null ) {
				Mensagem.exibirMensagem("Necessário informar a entidade 2.", TipoMensagem.WARNING);
				nvgAb80codigo2.requestFocus();
				return;
			}
			
			// One empty side is allowed. Only when both are empty does it stop here, sending focus
			// back to the first unit field.
			if(sprItens1.getRowCount() == 0 && sprItens2.getRowCount() == 0){
				Mensagem.exibirMensagem("Ambas as unidades de negócio não possuem itens.", TipoMensagem.WARNING);
				nvgAb36codigo1.requestFocus();
				return;
			}
			
			// Only a NO_OPTION answer aborts. Any other return value starts the background work.
			if(Mensagem.exibirMensagem("Confirma a transferência de itens entre unidades de negócio?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
				return;
			}
						
			// These final copies let the anonymous thread class below read the validated objects.
			final Ab36 fAb36un1 = ab36un1;
			final Ab36 fAb36un2 = ab36un2;
			final Ab80 fAb80ent1 = ab80ent1;
			final Ab80 fAb80ent2 = ab80ent2;
			
			// execucao performs the save. The element and cost-centre objects are read from the
			// controls at that moment and may be null.
			MultitecSwingThread swingThread = new MultitecSwingThread("Aguarde... Transferindo itens entre unidades de negócio", true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPV0202P1P2BO sPV0202P1P2BO = ProcessoMultitec.factory.getSPV0202P1P2BO();
					sPV0202P1P2BO.setControleThread(this.getControleThread());
					
					// Every row of each spread is sent, not just the moved or selected rows. The
					// business object thus receives each side's full final list.
					List<Db10> itensUn1 = new ArrayList<Db10>();
					for(int i = 0; i < sprItens1.getRowCount(); i++){
						itensUn1.add((Db10) sprItens1.getValueAt(i,"db10"));
					}
					
					List<Db10> itensUn2 = new ArrayList<Db10>();
					for(int i = 0; i < sprItens2.getRowCount(); i++){
						itensUn2.add((Db10) sprItens2.getValueAt(i,"db10"));
					}
					sPV0202P1P2BO.transferirItensEntreUnidadesNegocio(fAb36un1,
																	  fAb80ent1,
																	  (Ab37) controleAb37codigo1.getObjeto(),
																	  (Ab20) controleAb20codigo1.getObjeto(),																	  
																	  itensUn1,
																	  fAb36un2,
																	  fAb80ent2,
																	  (Ab37) controleAb37codigo2.getObjeto(),
																	  (Ab20) controleAb20codigo2.getObjeto(),
																	  itensUn2);
					return true;
				}				
			};
			// A true return from iniciaExecucao counts as success. Otherwise the controls, spreads
			// and id fields keep their previous values.
			if(swingThread.iniciaExecucao()){
				
				executouTransferenciaUnidades = true;
				
				// The side with more rows supplies the stored ids, and side 1 wins a tie. For
				// example, 2 rows on side 1 against 5 on side 2 stores side 2's ids, while 3
				// against 3 stores side 1's.
				if(sprItens2.getRowCount() > sprItens1.getRowCount()) { // Direita para esquerda
					
					ab36id = controleAb36codigo2.getObjeto() != null ? controleAb36codigo2.getObjeto().getValorId() : null;
					ab80id = controleAb80codigo2.getObjeto() != null ? controleAb80codigo2.getObjeto().getValorId() : null;
					ab37id = controleAb37codigo2.getObjeto() != null ? controleAb37codigo2.getObjeto().getValorId() : null;
					ab20id = controleAb20codigo2.getObjeto() != null ? controleAb20codigo2.getObjeto().getValorId() : null;
				
				} else { // Esquerda para direita ou não houve movimentação de itens da esquerda e direita
					ab36id = controleAb36codigo1.getObjeto() != null ? controleAb36codigo1.getObjeto().getValorId() : null;
					ab80id = controleAb80codigo1.getObjeto() != null ? controleAb80codigo1.getObjeto().getValorId() : null;
					ab37id = controleAb37codigo1.getObjeto() != null ? controleAb37codigo1.getObjeto().getValorId() : null;
					ab20id = controleAb20codigo1.getObjeto() != null ? controleAb20codigo1.getObjeto().getValorId() : null;
				}
				
				// The ids are copied above before this point because every control is cleared
				// here, and reading them afterwards would yield null.
				controleAb36codigo1.setObjetoIdTextFieldNavegacao(null);
				controleAb36codigo2.setObjetoIdTextFieldNavegacao(null);
				controleAb80codigo1.setObjetoIdTextFieldNavegacao(null);
				controleAb80codigo2.setObjetoIdTextFieldNavegacao(null);
				controleAb37codigo1.setObjetoIdTextFieldNavegacao(null);
				controleAb37codigo2.setObjetoIdTextFieldNavegacao(null);
				controleAb20codigo1.setObjetoIdTextFieldNavegacao(null);
				controleAb20codigo2.setObjetoIdTextFieldNavegacao(null);
				
				this.nvgAb36codigo1.requestFocus();
			}
		}catch(ValidacaoException ve){
			// A ValidacaoException from any step in the try block is shown as a warning. Every
			// other exception goes to the error screen.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		}catch(Exception es){
			TelaErro.trataErro(es, "Erro ao transferir item das unidades de negócio.");
		}
	}
		
	/**
	 * Reads the configuration through the SPV0201 business object and turns its default group code
	 * into lstGrupos. A ValidacaoException shows a warning, disposes the dialog and returns. Any
	 * other failure is rethrown as a RuntimeException naming the configuration file.
	 */
	private void carregaParametrosDeInicializacao() {
        try {
            try {
                config = spv0201bo.carregaArquivoDeInicializacao();
            } catch (ValidacaoException ve) {
            	Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
            	dispose();
            	return;
            }
            String codigoGrupoDefault = config.getCodigoGrupoDefault();
            if (codigoGrupoDefault != null) {                
                // The code is split on commas into the list both unit filters bind. When the
                // default code is null, lstGrupos keeps whatever value it already had.
                lstGrupos = new StringToken(codigoGrupoDefault, ",").getTexts();
                if (lstGrupos != null && lstGrupos.size() == 1) {
                    // Se no XML não foi configurado nenhum grupo, deixa lstGrupos null
                    String grupo = lstGrupos.get(0);
                    if (grupo != null && grupo.length() == 0) {
                        lstGrupos = null;
                    }
                }
            }
           
        } catch (Exception e) {
            throw new RuntimeException("Erro ao carregar parâmetros de inicialização, verifique o arquivo SPVConfig.xml",e);
        }
    
	}
	
	/**
	 * Appends one row at the end of the given spread and fills it from the item. The new row's
	 * index is the old row count, so a spread of 4 rows writes its new item at index 4.
	 */
	private void adicionaItem(Db10 db10, Spread spread){
		spread.addRow();
		int row = spread.getRowCount() - 1;
		
		spread.setValueAt(db10.getAb50().getAa50().getAa50na(), row, "Descrição");
		spread.setValueAt(db10.getAb50().getAb50umv(), row, "Unid");
		spread.setValueAt(db10.getDb10qt(), row, "Qtde");
		spread.setValueAt(db10.getDb10unit(), row, "Unit");
		spread.setValueAt(db10.getDb10total(), row, "Total");
		//O centro de custo pode não estar informado no item
		Ab20 ab20 = db10.getAb20();
		// When the item has no cost centre, the C.Custo and Nome cells are left unset.
		if(ab20 != null) {
			spread.setValueAt(ab20.getAb20codigo(), row, "C.Custo");
			spread.setValueAt(ab20.getAb20nome(), row, "Nome");
		}
		// When the item has no element, null is written into the Elemento cell.
		spread.setValueAt(db10.getAb37() != null ? db10.getAb37().getAb37codigo() : null, row, "Elemento");
		
		// Storing the Db10 itself lets later moves and the final save recover the full item from
		// the row.
		spread.setValueAt(db10, row, "db10");
	}
		
	/**
	 * Reloads one side's items. It does nothing until both the unit and the entity are chosen.
	 * Otherwise it queries the DAO with the unit and entity ids, the element and cost-centre ids
	 * or null, the constant 1, and a flag that is true when no cost centre is chosen.
	 */
	private void carregarItensUN(Spread spread, ControleDeNavegacao controleAb36,						  
						  ControleDeNavegacao controleAb80,
						  ControleDeNavegacao controleAb37,
						  ControleDeNavegacao controleAb20,
						  TextFieldDecimal total){
		try {
			if(controleAb36.getObjeto() != null && controleAb80.getObjeto() != null) {
				List<Db10> itens = db10dao.findByUn(controleAb36.getObjeto().getValorId(), 
													controleAb80.getObjeto().getValorId(), 
													controleAb37.getObjeto() != null ? controleAb37.getObjeto().getValorId() : null,
													controleAb20.getObjeto() != null ? controleAb20.getObjeto().getValorId() : null,			
													1,
													controleAb20.getObjeto() == null);
				// The spread is cleared only after the query returns, so a failed query leaves the
				// previous rows and total on screen.
				spread.apagarSpread();
				
				for(Db10 item : itens) {
					adicionaItem(item, spread);
				}
				
				calculaSubTotal(spread, total);
			}
		}catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar itens de Unidade de Negócio.");
		}
	}
	
	/**
	 * Sums the Total column of every row starting from zero, so an empty spread shows 0. For rows
	 * of 10.50 and 4.25, the field gets 14.75. Failures are rethrown unchecked and are left to the
	 * caller's catch.
	 */
	private void calculaSubTotal(Spread spread, TextFieldDecimal txtTotal) {
		try {
			Decimal subTotal = new Decimal(0);
			
			for(int i = 0; i < spread.getRowCount(); i++) {
				subTotal = subTotal.sum(spread.getValorDecimal(i, "Total"));
			}
			
			txtTotal.setValor(subTotal);
		}catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao calcular sub-total", e);
		}	
	}
	
	//Getters and Setters
	public Panel getPnlUN1() {
		return pnlUN1;
	}

	public Label getLabelDb01un() {
		return labelDb01un;
	}

	public TextFieldNavegacao getNvgAb36codigo1() {
		return nvgAb36codigo1;
	}

	public Label getLblAb36descr1() {
		return lblAb36descr1;
	}

	public Label getLblAa80na1() {
		return lblAa80na1;
	}

	public Label getLabel1() {
		return label1;
	}

	public ScrollPane getScrItens1() {
		return scrItens1;
	}

	public Spread getSprItens1() {
		return sprItens1;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldDecimal getTxtTotal1() {
		return txtTotal1;
	}

	public Panel getPnlUN2() {
		return pnlUN2;
	}

	public Label getLabelDb01un2() {
		return labelDb01un2;
	}

	public TextFieldNavegacao getNvgAb36codigo2() {
		return nvgAb36codigo2;
	}

	public Label getLblAb36descr2() {
		return lblAb36descr2;
	}

	public Label getLblAa80na2() {
		return lblAa80na2;
	}

	public Label getLabel3() {
		return label3;
	}

	public ScrollPane getScrItens2() {
		return scrItens2;
	}

	public Spread getSprItens2() {
		return sprItens2;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldDecimal getTxtTotal2() {
		return txtTotal2;
	}

	public Button getBtnTransferir() {
		return btnTransferir;
	}

	public Button getBtnTransf1p2() {
		return btnTransf1p2;
	}

	public Button getBtnTransf2p1() {
		return btnTransf2p1;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldNavegacao getNvgAb80codigo1() {
		return nvgAb80codigo1;
	}

	public TextFieldNavegacao getNvgAb80codigo2() {
		return nvgAb80codigo2;
	}

	/**
	 * True after any successful save during this dialog's lifetime, unless the setter has reset
	 * it.
	 */
	public boolean isExecutouTransferenciaUnidades() {
		return executouTransferenciaUnidades;
	}	
	public Label getLabel6() {
		return label6;
	}

	public void setLabel6(Label label6) {
		this.label6 = label6;
	}

	public TextFieldNavegacao getNvgAb20codigo1() {
		return nvgAb20codigo1;
	}

	public void setNvgAb20codigo1(TextFieldNavegacao nvgAb20codigo1) {
		this.nvgAb20codigo1 = nvgAb20codigo1;
	}

	public Label getLblAb20nome1() {
		return lblAb20nome1;
	}

	public void setLblAb20nome1(Label lblAb20nome1) {
		this.lblAb20nome1 = lblAb20nome1;
	}

	public Label getLabel8() {
		return label8;
	}

	public void setLabel8(Label label8) {
		this.label8 = label8;
	}

	public TextFieldNavegacao getNvgAb37codigo1() {
		return nvgAb37codigo1;
	}

	public void setNvgAb37codigo1(TextFieldNavegacao nvgAb37codigo1) {
		this.nvgAb37codigo1 = nvgAb37codigo1;
	}

	public Label getLblAb37descr1() {
		return lblAb37descr1;
	}

	public void setLblAb37descr1(Label lblAb37descr1) {
		this.lblAb37descr1 = lblAb37descr1;
	}

	public Label getLabel7() {
		return label7;
	}

	public void setLabel7(Label label7) {
		this.label7 = label7;
	}

	public TextFieldNavegacao getNvgAb20codigo2() {
		return nvgAb20codigo2;
	}

	public void setNvgAb20codigo2(TextFieldNavegacao nvgAb20codigo2) {
		this.nvgAb20codigo2 = nvgAb20codigo2;
	}

	public Label getLblAb20nome2() {
		return lblAb20nome2;
	}

	public void setLblAb20nome2(Label lblAb20nome2) {
		this.lblAb20nome2 = lblAb20nome2;
	}

	public Label getLabel9() {
		return label9;
	}

	public void setLabel9(Label label9) {
		this.label9 = label9;
	}

	public TextFieldNavegacao getNvgAb37codigo2() {
		return nvgAb37codigo2;
	}

	public void setNvgAb37codigo2(TextFieldNavegacao nvgAb37codigo2) {
		this.nvgAb37codigo2 = nvgAb37codigo2;
	}

	public Label getLblAb37descr2() {
		return lblAb37descr2;
	}

	public void setLblAb37descr2(Label lblAb37descr2) {
		this.lblAb37descr2 = lblAb37descr2;
	}

	public ControleDeNavegacao getControleAb36codigo1() {
		return controleAb36codigo1;
	}

	public void setControleAb36codigo1(ControleDeNavegacao controleAb36codigo1) {
		this.controleAb36codigo1 = controleAb36codigo1;
	}

	public ControleDeNavegacao getControleAb36codigo2() {
		return controleAb36codigo2;
	}

	public void setControleAb36codigo2(ControleDeNavegacao controleAb36codigo2) {
		this.controleAb36codigo2 = controleAb36codigo2;
	}

	public ControleDeNavegacao getControleAb80codigo1() {
		return controleAb80codigo1;
	}

	public void setControleAb80codigo1(ControleDeNavegacao controleAb80codigo1) {
		this.controleAb80codigo1 = controleAb80codigo1;
	}

	public ControleDeNavegacao getControleAb80codigo2() {
		return controleAb80codigo2;
	}

	public void setControleAb80codigo2(ControleDeNavegacao controleAb80codigo2) {
		this.controleAb80codigo2 = controleAb80codigo2;
	}

	public ControleDeNavegacao getControleAb37codigo1() {
		return controleAb37codigo1;
	}

	public void setControleAb37codigo1(ControleDeNavegacao controleAb37codigo1) {
		this.controleAb37codigo1 = controleAb37codigo1;
	}

	public ControleDeNavegacao getControleAb37codigo2() {
		return controleAb37codigo2;
	}

	public void setControleAb37codigo2(ControleDeNavegacao controleAb37codigo2) {
		this.controleAb37codigo2 = controleAb37codigo2;
	}

	public ControleDeNavegacao getControleAb20codigo1() {
		return controleAb20codigo1;
	}

	public void setControleAb20codigo1(ControleDeNavegacao controleAb20codigo1) {
		this.controleAb20codigo1 = controleAb20codigo1;
	}

	public ControleDeNavegacao getControleAb20codigo2() {
		return controleAb20codigo2;
	}

	public void setControleAb20codigo2(ControleDeNavegacao controleAb20codigo2) {
		this.controleAb20codigo2 = controleAb20codigo2;
	}

	/**
	 * Null until a successful save. After that it holds the unit id of the side chosen by row
	 * count.
	 */
	public Long getAb36id() {
		return ab36id;
	}

	public void setAb36id(Long ab36id) {
		this.ab36id = ab36id;
	}

	/**
	 * Holds the entity id of that same side, or null when no save has succeeded.
	 */
	public Long getAb80id() {
		return ab80id;
	}

	public void setAb80id(Long ab80id) {
		this.ab80id = ab80id;
	}

	/**
	 * Holds the element id of that side. It may stay null even after a save, because the element
	 * is optional.
	 */
	public Long getAb37id() {
		return ab37id;
	}

	public void setAb37id(Long ab37id) {
		this.ab37id = ab37id;
	}

	/**
	 * Holds the cost-centre id of that side. It may likewise stay null, because the cost centre is
	 * optional.
	 */
	public Long getAb20id() {
		return ab20id;
	}

	public void setAb20id(Long ab20id) {
		this.ab20id = ab20id;
	}

	public Db10DAO getDb10dao() {
		return db10dao;
	}

	/**
	 * Replaces the DAO used by later item loads. Rows already in the spreads are not reloaded.
	 */
	public void setDb10dao(Db10DAO db10dao) {
		this.db10dao = db10dao;
	}

	public SPV0201BO getSpv0201bo() {
		return spv0201bo;
	}

	public void setSpv0201bo(SPV0201BO spv0201bo) {
		this.spv0201bo = spv0201bo;
	}

	public SPVConfig getConfig() {
		return config;
	}

	/**
	 * Does not recompute lstGrupos. Only carregaParametrosDeInicializacao derives the group list
	 * from the configuration.
	 */
	public void setConfig(SPVConfig config) {
		this.config = config;
	}

	public List<String> getLstGrupos() {
		return lstGrupos;
	}

	/**
	 * Takes effect the next time either unit control builds its filter. Null or an empty list
	 * removes the group restriction.
	 */
	public void setLstGrupos(List<String> lstGrupos) {
		this.lstGrupos = lstGrupos;
	}

	public void setPnlUN1(Panel pnlUN1) {
		this.pnlUN1 = pnlUN1;
	}

	public void setLabelDb01un(Label labelDb01un) {
		this.labelDb01un = labelDb01un;
	}

	public void setNvgAb36codigo1(TextFieldNavegacao nvgAb36codigo1) {
		this.nvgAb36codigo1 = nvgAb36codigo1;
	}

	public void setLblAb36descr1(Label lblAb36descr1) {
		this.lblAb36descr1 = lblAb36descr1;
	}

	public void setLblAa80na1(Label lblAa80na1) {
		this.lblAa80na1 = lblAa80na1;
	}

	public void setLabel1(Label label1) {
		this.label1 = label1;
	}

	public void setScrItens1(ScrollPane scrItens1) {
		this.scrItens1 = scrItens1;
	}

	public void setSprItens1(Spread sprItens1) {
		this.sprItens1 = sprItens1;
	}

	public void setLabel2(Label label2) {
		this.label2 = label2;
	}

	public void setTxtTotal1(TextFieldDecimal txtTotal1) {
		this.txtTotal1 = txtTotal1;
	}

	public void setNvgAb80codigo1(TextFieldNavegacao nvgAb80codigo1) {
		this.nvgAb80codigo1 = nvgAb80codigo1;
	}

	public void setPnlUN2(Panel pnlUN2) {
		this.pnlUN2 = pnlUN2;
	}

	public void setLabelDb01un2(Label labelDb01un2) {
		this.labelDb01un2 = labelDb01un2;
	}

	public void setNvgAb36codigo2(TextFieldNavegacao nvgAb36codigo2) {
		this.nvgAb36codigo2 = nvgAb36codigo2;
	}

	public void setLblAb36descr2(Label lblAb36descr2) {
		this.lblAb36descr2 = lblAb36descr2;
	}

	public void setLblAa80na2(Label lblAa80na2) {
		this.lblAa80na2 = lblAa80na2;
	}

	public void setLabel3(Label label3) {
		this.label3 = label3;
	}

	public void setScrItens2(ScrollPane scrItens2) {
		this.scrItens2 = scrItens2;
	}

	public void setSprItens2(Spread sprItens2) {
		this.sprItens2 = sprItens2;
	}

	public void setLabel4(Label label4) {
		this.label4 = label4;
	}

	public void setTxtTotal2(TextFieldDecimal txtTotal2) {
		this.txtTotal2 = txtTotal2;
	}

	public void setNvgAb80codigo2(TextFieldNavegacao nvgAb80codigo2) {
		this.nvgAb80codigo2 = nvgAb80codigo2;
	}

	public void setBtnTransferir(Button btnTransferir) {
		this.btnTransferir = btnTransferir;
	}

	public void setBtnTransf1p2(Button btnTransf1p2) {
		this.btnTransf1p2 = btnTransf1p2;
	}

	public void setBtnTransf2p1(Button btnTransf2p1) {
		this.btnTransf2p1 = btnTransf2p1;
	}

	public void setLabel5(Label label5) {
		this.label5 = label5;
	}

	/**
	 * Lets the flag be reset or forced. The save path itself only ever sets it to true.
	 */
	public void setExecutouTransferenciaUnidades(boolean executouTransferenciaUnidades) {
		this.executouTransferenciaUnidades = executouTransferenciaUnidades;
	}
}
