/*
 * Swing registration screen titled "Movimentação Funcional" that saves Fa10 records. Each record
 * links a worker (Ab83) to a period, a cost center (Ab20), a role (Ab98), an optional occurrence
 * (Ab19), a CNPJ/CEI and notes. The constructor hands the entity, the column specs and a join
 * clause to TelaCadastro, then initComponents builds an absolute layout. It also wires
 * ControleDeNavegacao objects that turn typed codes into entities and fill their linked labels.
 * Focus-lost handlers fill derived fields: the worker code loads the last movement, and the new
 * cost center loads the CNPJ/CEI. The overridden hooks move data between the Fa10 entity and the
 * form, validate it, and call a business object before the base save.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb05DAO;
import sam.dao.srh.Fa10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab98;
import sam.vo.sfp.Fb05;
import sam.vo.srh.Fa10;

/**
 * The worker panel shows the worker's current values read-only, the middle panel shows the
 * previous movement, and only the "Nova Movimentação" panel feeds the saved record.
 */
public class SRH1001 extends TelaCadastro {

	/**
	 * Used only to fetch the worker's most recent Fa10 when the worker code loses focus during an
	 * insert.
	 */
	private Fa10DAO fa10dao;
	/**
	 * Used only to find the Fb05 linked to the chosen new cost center, whose Ab80/Aa80 supplies
	 * the CNPJ/CEI.
	 */
	private Fb05DAO fb05dao;

	public SRH1001(Frame telaPai) {
		// The first array pairs a field with its column title ("field;title"), and the second adds
		// a C/N flag, set to C only for ab83codigo and ab83nome. Worker, cost center and role are
		// joined with INNER JOIN, so a row without one of them is dropped. Ab19 uses LEFT JOIN, so
		// movements with no occurrence are still listed with empty occurrence columns.
		super(	telaPai, 
				new Fa10(), 
				new String[] { 
						"ab83codigo;Código",
						"ab83nome;Nome",
						"fa10dti;Data Inicial",
						"fa10dtf;Data Final",
						"ab20codigo;Código do C.C.",
						"ab20nome;Nome do C.C.",
						"ab98codigo;Código do Cargo",
						"ab98nome;Nome do Cargo",
						"ab19codigo;Código da Ocorrência",
						"ab19descr;Descrição da Ocorrência",
						"fa10ni;CNPJ/CEI",
						"fa10obs;Observações",
						"fa10du;Data e Usuário da última manutenção",
						"fa10nv;Nível de Acesso"
				}, 
				new String[] { 
					"ab83codigo;Código;C",
					"ab83nome;Nome;C",
					"fa10dti;Data Inicial;N",
					"fa10dtf;Data Final;N",
					"ab20codigo;Código do C.C.;N",
					"ab20nome;Nome do C.C.;N",
					"ab98codigo;Código do Cargo;N",
					"ab98nome;Nome do Cargo;N",
					"ab19codigo;Código da Ocorrência;N",
					"ab19descr;Descrição da Ocorrência;N",
					"fa10ni;CNPJ/CEI;N",
					"fa10obs;Observações;N",
					"fa10du;Data e Usuário da última manutenção;N",
					"fa10nv;Nível de Acesso;N"
				}, 
				"INNER JOIN Ab83 ON ab83id = fa10trab " +
				"INNER JOIN Ab20 ON ab20id = fa10cc " +
				"INNER JOIN Ab98 ON ab98id = fa10cargo " +
				"LEFT JOIN Ab19 ON ab19id = fa10oco"
		);
		
		setTitle("SRH1001 - Movimentação Funcional");
		// Runs after the base constructor, so the base screen already exists when components, DAOs
		// and controls are added to it.
		initComponents();
	}

	/**
	 * Builds the layout first, then packs and centers the window, and only then gets the DAOs and
	 * creates the navigation controls. The anonymous worker control reads controleAb20ccAtual,
	 * controleAb98cargoAtual and the last-movement fields when its callback runs, not when it is
	 * created. So every control must be assigned before a worker is ever filled.
	 */
	@SuppressWarnings("unchecked")
	private void initComponents() {
		panel1 = new Panel();
		nvgAb83codigo = new TextFieldNavegacao();
		label6 = new Label();
		label11 = new Label();
		nvgAb20ccAtual = new TextFieldNavegacao();
		lblAb20ccAtual = new Label();
		label16 = new Label();
		nvgAb98cargoAtual = new TextFieldNavegacao();
		lblAb98cargoAtual = new Label();
		txtAb83Admis = new TextFieldData();
		label17 = new Label();
		lblAb83nome = new Label();
		lblAb83codaux = new Label();
		lblAb83salvlr = new Label();
		txtAb83salvlr = new TextFieldDecimal();
		pnlUltimaMov = new Panel();
		label9 = new Label();
		txtFa10PeriodoIniUMov = new TextFieldData();
		label10 = new Label();
		txtFa10PeriodoFimUMov = new TextFieldData();
		lblAb83oco2 = new Label();
		nvgAb19ocoUMov = new TextFieldNavegacao();
		lblAb19ocoUMov = new Label();
		pnlNovaMov = new Panel();
		label15 = new Label();
		nvgAb98cargoNovo = new TextFieldNavegacao();
		lblAb98cargoNovo = new Label();
		scrollPane8 = new ScrollPane();
		txtFa10Obs = new TextArea();
		label8 = new Label();
		label5 = new Label();
		nvgAb20ccNovo = new TextFieldNavegacao();
		lblAb20ccNovo = new Label();
		label3 = new Label();
		txtFa10PeriodoIni = new TextFieldData();
		label4 = new Label();
		txtFa10PeriodoFim = new TextFieldData();
		label7 = new Label();
		txtFa10NI = new TextFieldString();
		lblAb83oco = new Label();
		nvgAb19ocoNovo = new TextFieldNavegacao();
		lblAb19ocoNovo = new Label();
		btnServicos = new Button();
		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is arranged automatically, so every component needs its own
		// setBounds, and the container needs the hand-computed preferred size below.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- nvgAb83codigo ----
			nvgAb83codigo.setMaxLength(10);
			// Leaving the worker code field triggers the last-movement lookup and the default
			// occurrence for a new movement.
			nvgAb83codigo.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb83codigoFocusLost(e);
				}
			});
			panel1.add(nvgAb83codigo);
			nvgAb83codigo.setBounds(56, 18, 99, 20);

			//---- label6 ----
			label6.setText("C\u00f3digo");
			panel1.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 24), label6.getPreferredSize()));

			//---- label11 ----
			label11.setText("C. Custo");
			panel1.add(label11);
			label11.setBounds(8, 50, 44, 14);

			//---- nvgAb20ccAtual ----
			nvgAb20ccAtual.setMaxLength(7);
			panel1.add(nvgAb20ccAtual);
			nvgAb20ccAtual.setBounds(56, 44, 80, 20);

			//---- lblAb20ccAtual ----
			lblAb20ccAtual.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb20ccAtual);
			lblAb20ccAtual.setBounds(138, 44, 253, 20);

			//---- label16 ----
			label16.setText("Cargo");
			panel1.add(label16);
			label16.setBounds(404, 50, 33, 14);

			//---- nvgAb98cargoAtual ----
			nvgAb98cargoAtual.setMaxLength(5);
			panel1.add(nvgAb98cargoAtual);
			nvgAb98cargoAtual.setBounds(437, 44, 66, 20);

			//---- lblAb98cargoAtual ----
			lblAb98cargoAtual.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb98cargoAtual);
			lblAb98cargoAtual.setBounds(505, 44, 249, 20);
			// The admission date field has no "----" header, but it is bound like the others and
			// filled by the worker control's callback.
			panel1.add(txtAb83Admis);
			txtAb83Admis.setBounds(56, 70, 99, 20);

			//---- label17 ----
			label17.setText("Admiss\u00e3o");
			panel1.add(label17);
			label17.setBounds(8, 76, 50, 14);

			//---- lblAb83nome ----
			lblAb83nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb83nome);
			lblAb83nome.setBounds(157, 18, 463, 20);

			//---- lblAb83codaux ----
			lblAb83codaux.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb83codaux);
			lblAb83codaux.setBounds(621, 18, 133, 20);

			//---- lblAb83salvlr ----
			lblAb83salvlr.setText("Valor do sal\u00e1rio");
			panel1.add(lblAb83salvlr);
			lblAb83salvlr.setBounds(184, 76, 73, 14);
			panel1.add(txtAb83salvlr);
			txtAb83salvlr.setBounds(264, 70, 127, 20);

			{ // compute preferred size
				// Takes the largest right and bottom edge over all children, then adds the right
				// and bottom insets. The left and top insets are not added because the children's
				// bounds already start past them. Here lblAb83codaux ends at 621+133=754 and
				// txtAb83Admis at 70+20=90, giving 754 plus the right inset by 90 plus the bottom
				// inset.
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
		// The content pane has no layout either, so this fixed rectangle decides the panel's
		// place. The three panels stack at y 0–99, 99–147 and 147–382, and the button sits below
		// at y 388.
		panel1.setBounds(1, 0, 762, 99);

		//======== pnlUltimaMov ========
		{
			// Holds the previous movement's period and occurrence; operarTela disables the whole
			// panel, so it is display-only.
			pnlUltimaMov.setBorder(new TitledBorder(null, "\u00daltima Movimenta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlUltimaMov.setLayout(null);

			//---- label9 ----
			label9.setText("Per\u00edodo");
			pnlUltimaMov.add(label9);
			label9.setBounds(9, 24, 36, 14);
			pnlUltimaMov.add(txtFa10PeriodoIniUMov);
			txtFa10PeriodoIniUMov.setBounds(56, 18, 99, 20);

			//---- label10 ----
			label10.setText("a");
			pnlUltimaMov.add(label10);
			label10.setBounds(162, 24, 6, 14);
			pnlUltimaMov.add(txtFa10PeriodoFimUMov);
			txtFa10PeriodoFimUMov.setBounds(174, 18, 99, 20);

			//---- lblAb83oco2 ----
			lblAb83oco2.setText("Ocorr\u00eancia");
			pnlUltimaMov.add(lblAb83oco2);
			lblAb83oco2.setBounds(290, 24, 55, 14);

			//---- nvgAb19ocoUMov ----
			nvgAb19ocoUMov.setMaxLength(2);
			pnlUltimaMov.add(nvgAb19ocoUMov);
			nvgAb19ocoUMov.setBounds(346, 18, 45, 20);

			//---- lblAb19ocoUMov ----
			lblAb19ocoUMov.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlUltimaMov.add(lblAb19ocoUMov);
			lblAb19ocoUMov.setBounds(393, 18, 361, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlUltimaMov.getComponentCount(); i++) {
					Rectangle bounds = pnlUltimaMov.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlUltimaMov.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlUltimaMov.setMinimumSize(preferredSize);
				pnlUltimaMov.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlUltimaMov);
		pnlUltimaMov.setBounds(1, 99, 762, 48);

		//======== pnlNovaMov ========
		{
			pnlNovaMov.setBorder(new TitledBorder(null, "Nova Movimenta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlNovaMov.setLayout(null);

			//---- label15 ----
			label15.setText("Cargo");
			pnlNovaMov.add(label15);
			label15.setBounds(8, 77, 33, 14);

			//---- nvgAb98cargoNovo ----
			nvgAb98cargoNovo.setMaxLength(5);
			pnlNovaMov.add(nvgAb98cargoNovo);
			nvgAb98cargoNovo.setBounds(56, 71, 66, 20);

			//---- lblAb98cargoNovo ----
			lblAb98cargoNovo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlNovaMov.add(lblAb98cargoNovo);
			lblAb98cargoNovo.setBounds(124, 71, 337, 20);

			//======== scrollPane8 ========
			{
				// The observations text area scrolls inside this pane; the pane, not the text
				// area, is the component added to the panel.
				scrollPane8.setViewportView(txtFa10Obs);
			}
			pnlNovaMov.add(scrollPane8);
			scrollPane8.setBounds(7, 117, 747, 111);

			//---- label8 ----
			label8.setText("Observa\u00e7\u00f5es");
			pnlNovaMov.add(label8);
			label8.setBounds(new Rectangle(new Point(8, 102), label8.getPreferredSize()));

			//---- label5 ----
			label5.setText("C. Custo");
			pnlNovaMov.add(label5);
			label5.setBounds(8, 51, 48, 14);

			//---- nvgAb20ccNovo ----
			nvgAb20ccNovo.setMaxLength(7);
			// Leaving the new cost center field recomputes the CNPJ/CEI. Any value typed into
			// txtFa10NI is overwritten each time this runs without error.
			nvgAb20ccNovo.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb20ccNovoFocusLost(e);
				}
			});
			pnlNovaMov.add(nvgAb20ccNovo);
			nvgAb20ccNovo.setBounds(56, 45, 80, 20);

			//---- lblAb20ccNovo ----
			lblAb20ccNovo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlNovaMov.add(lblAb20ccNovo);
			lblAb20ccNovo.setBounds(138, 45, 323, 20);

			//---- label3 ----
			label3.setText("Per\u00edodo");
			pnlNovaMov.add(label3);
			label3.setBounds(8, 25, 36, 14);
			pnlNovaMov.add(txtFa10PeriodoIni);
			txtFa10PeriodoIni.setBounds(56, 19, 99, 20);

			//---- label4 ----
			label4.setText("a");
			pnlNovaMov.add(label4);
			label4.setBounds(162, 25, 6, 14);
			pnlNovaMov.add(txtFa10PeriodoFim);
			txtFa10PeriodoFim.setBounds(174, 19, 99, 20);

			//---- label7 ----
			label7.setText("CNPJ/CEI ");
			pnlNovaMov.add(label7);
			label7.setBounds(482, 51, 49, label7.getPreferredSize().height);

			//---- txtFa10NI ----
			txtFa10NI.setMaxLength(18);
			pnlNovaMov.add(txtFa10NI);
			txtFa10NI.setBounds(533, 45, 134, 20);

			//---- lblAb83oco ----
			lblAb83oco.setText("Ocorr\u00eancia");
			pnlNovaMov.add(lblAb83oco);
			lblAb83oco.setBounds(290, 25, 55, 14);

			//---- nvgAb19ocoNovo ----
			nvgAb19ocoNovo.setMaxLength(2);
			pnlNovaMov.add(nvgAb19ocoNovo);
			nvgAb19ocoNovo.setBounds(346, 19, 45, 20);

			//---- lblAb19ocoNovo ----
			lblAb19ocoNovo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlNovaMov.add(lblAb19ocoNovo);
			lblAb19ocoNovo.setBounds(393, 19, 361, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlNovaMov.getComponentCount(); i++) {
					Rectangle bounds = pnlNovaMov.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlNovaMov.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlNovaMov.setMinimumSize(preferredSize);
				pnlNovaMov.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlNovaMov);
		pnlNovaMov.setBounds(1, 147, 762, 235);

		//---- btnServicos ----
		btnServicos.setText("Servi\u00e7os");
		btnServicos.setMnemonic('S');
		btnServicos.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnServicosActionPerformed(e);
			}
		});
		contentPane.add(btnServicos);
		btnServicos.setBounds(633, 388, 128, 29);

		{ // compute preferred size
			// The same edge-plus-insets computation for the whole window. The panels end at x
			// 1+762=763, and the button ends at y 388+29=417, so the result is 763 by 417 plus the
			// right and bottom insets.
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
		// pack sizes the window from the preferred size just set, and the window is then centered
		// over its owner frame.
		pack();
		setLocationRelativeTo(getOwner());

		// Both DAOs come from the shared RootDAO factory. They are needed only by the focus-lost
		// handlers, which can fire only once the window is shown.
		fa10dao = RootDAO.factory.getFa10DAO();
		fb05dao = RootDAO.factory.getFb05DAO();

		
		// ab83id
		controleAb83trab = new ControleDeNavegacao(Ab83.class) {
			@Override
			protected void preencherComponentes(Object[] composicao, int id) {
				super.preencherComponentes(composicao, id);

				if (composicao != null) {
					Ab83 trab = (Ab83) controleAb83trab.getObjeto();
					controleAb20ccAtual.setObjetoIdTextFieldNavegacao(trab.getAb20().getAb20id());
					controleAb98cargoAtual.setObjetoIdTextFieldNavegacao(trab.getAb98().getAb98id());
					txtAb83Admis.setValor(trab.getAb83dtadmis());
					txtAb83salvlr.setValor(trab.getAb83salvlr());
				} else {
					controleAb20ccAtual.setObjetoIdTextFieldNavegacao(null);
					controleAb98cargoAtual.setObjetoIdTextFieldNavegacao(null);
					txtAb83Admis.setValor(null);
					txtAb83salvlr.setValor(null);
					limparUltimaMovimentacao();
				}
			}
		};
		// Each adicionaComponente binds a component to an entity property. The navigation field is
		// where the code is typed, and the labels show the matching name or description.
		controleAb83trab.adicionaComponente(nvgAb83codigo,"ab83codigo");
		controleAb83trab.adicionaComponente(lblAb83nome,"ab83nome");
		controleAb83trab.adicionaComponente(lblAb83codaux,"ab83codaux");
		
		// ab20id (atual)
		controleAb20ccAtual = new ControleDeNavegacao(Ab20.class);
		controleAb20ccAtual.adicionaComponente(nvgAb20ccAtual,"ab20codigo");
		controleAb20ccAtual.adicionaComponente(lblAb20ccAtual,"ab20nome");
		
		// ab20id (novo)
		controleAb20ccNovo = new ControleDeNavegacao(Ab20.class);
		controleAb20ccNovo.adicionaComponente(nvgAb20ccNovo,"ab20codigo");
		controleAb20ccNovo.adicionaComponente(lblAb20ccNovo,"ab20nome");
		
		// ab98id (atual)
		controleAb98cargoAtual = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoAtual.adicionaComponente(nvgAb98cargoAtual,"ab98codigo");
		controleAb98cargoAtual.adicionaComponente(lblAb98cargoAtual,"ab98nome");
		
		// ab98id (novo)
		controleAb98cargoNovo = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoNovo.adicionaComponente(nvgAb98cargoNovo,"ab98codigo");
		controleAb98cargoNovo.adicionaComponente(lblAb98cargoNovo,"ab98nome");
		
		// ab19id (última movimentação)
		controleAb19ocoUMov = new ControleDeNavegacao(Ab19.class);
		controleAb19ocoUMov.adicionaComponente(nvgAb19ocoUMov,"ab19codigo");
		controleAb19ocoUMov.adicionaComponente(lblAb19ocoUMov,"ab19descr");
		
		// ab19id (novo)
		controleAb19ocoNovo = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer eItemNavegacao) {
				return ParametrosWhere.createWhere(
					    "ab19grupo = :grupo " + RootDAO.getWhereEmpresa(
					    	"AND",
					    	Ab19.class,
					    	SRH1001.this.getIdClientServer()
					    ),
					    "grupo",
					    Integer.valueOf(56)
					);

			}
		};
		controleAb19ocoNovo.adicionaComponente(nvgAb19ocoNovo,"ab19codigo");
		controleAb19ocoNovo.adicionaComponente(lblAb19ocoNovo,"ab19descr");

		// Focus starts on the worker code. The tab order then follows the new-movement fields:
		// period, occurrence, cost center, CNPJ/CEI, role, observations. That skips every
		// read-only field and differs from the on-screen order.
		super.setComponenteFocoDefault(nvgAb83codigo);
		super.setFocusOrder(
			nvgAb83codigo,
			txtFa10PeriodoIni,
			txtFa10PeriodoFim,
			nvgAb19ocoNovo,
			nvgAb20ccNovo,
			txtFa10NI,
			nvgAb98cargoNovo,
			txtFa10Obs
		);
	}
	
	@Override
	protected void operarTela() {
		limparUltimaMovimentacao();
		btnServicos.setHabilitado(super.getOperacao().equals("c"));
		nvgAb83codigo.setHabilitado(!super.getOperacao().equals("c"));
		nvgAb20ccAtual.setHabilitado(false);
		nvgAb98cargoAtual.setHabilitado(false);
		txtAb83Admis.setHabilitado(false);
		txtAb83salvlr.setHabilitado(false);
		pnlUltimaMov.setHabilitado(false);	
	}
	
	/**
	 * Reads the worker already resolved by controleAb83trab, so it depends on that control having
	 * processed the typed code. Any exception, including from the DAO call, is shown through
	 * TelaErro instead of leaving the focus change.
	 */
	private void nvgAb83codigoFocusLost(FocusEvent e) {
		try {
			limparUltimaMovimentacao();
			// While inserting, cleared before the worker is read, so a worker change or an empty
			// code never leaves the previous worker's occurrence behind.
			if (super.getOperacao().equals("i")) {
				controleAb19ocoNovo.setObjetoIdTextFieldNavegacao(null);
			}
			Ab83 trab = (Ab83) controleAb83trab.getObjeto();
			// The last movement and the worker's default occurrence are filled in only while
			// inserting; in other operations the last-movement fields stay cleared and the
			// record's occurrence is kept.
			if (trab!=null && super.getOperacao().equals("i")) {
				// The worker's own ab83oco, when present, becomes the default occurrence for the
				// new movement; otherwise the field stays empty.
				controleAb19ocoNovo.setObjetoIdTextFieldNavegacao(trab.getAb19ByAb83oco()!=null?trab.getAb19ByAb83oco().getAb19id():null);
				Fa10 fa10 = fa10dao.findFa10UltimaMovimentacaoByIdTrabalhador(trab.getAb83id(),false);
				// With no previous movement, the last-movement fields keep the empty values set at
				// the start of this method.
				if (fa10 != null) {
					txtFa10PeriodoIniUMov.setValor(fa10.getFa10dti());
					txtFa10PeriodoFimUMov.setValor(fa10.getFa10dtf());
					controleAb19ocoUMov.setObjetoIdTextFieldNavegacao(fa10.getAb19()!=null?fa10.getAb19().getAb19id():null);
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar última movimentação do trabalhador.");
		}
	}

	/**
	 * Picks the CNPJ/CEI for the new movement. By default it uses the active company: CEI when
	 * aa65sfpti1 is 2, otherwise aa65ni. If the chosen cost center has an Fb05, that Fb05's Aa80
	 * is used instead, under the same rule on fb05sfpti1. For example, fb05sfpti1 = 2 takes Aa80's
	 * CEI even if the company would have given its NI. With no cost center chosen, the company's
	 * value is written.
	 */
	private void nvgAb20ccNovoFocusLost(FocusEvent e) {
		try {
			Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();
			String ni = empresaAtiva.getAa65sfpti1() == 2 ? empresaAtiva.getAa65cei() : empresaAtiva.getAa65ni();
			Ab20 ab20 = (Ab20) controleAb20ccNovo.getObjeto();
			if (ab20 != null) {
				Fb05 fb05 = fb05dao.findFb05ByIdCCusto(ab20.getAb20id());
				if (fb05 != null) {
					ni = fb05.getFb05sfpti1() == 2 ? fb05.getAb80().getAa80().getAa80cei() : fb05.getAb80().getAa80().getAa80ni();					
				}
			}
			txtFa10NI.setValor(ni);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar CNPJ/CEI.");
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec entidade) {
		Fa10 movimentacao = (Fa10) entidade;
		controleAb83trab.setObjetoIdTextFieldNavegacao(movimentacao.getAb83().getAb83id());
		txtFa10PeriodoIni.setValor(movimentacao.getFa10dti());
		txtFa10PeriodoFim.setValor(movimentacao.getFa10dtf());
		controleAb20ccNovo.setObjetoIdTextFieldNavegacao(movimentacao.getAb20().getAb20id());
		controleAb98cargoNovo.setObjetoIdTextFieldNavegacao(movimentacao.getAb98().getAb98id());
		// The occurrence is optional in the stored record, matching the LEFT JOIN on Ab19, so a
		// null Ab19 empties the field.
		controleAb19ocoNovo.setObjetoIdTextFieldNavegacao(movimentacao.getAb19()==null?null:movimentacao.getAb19().getAb19id());
		txtFa10NI.setValor(movimentacao.getFa10ni());
		txtFa10Obs.setValor(movimentacao.getFa10obs());
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {

		if (controleAb83trab.getObjeto() == null) {
			throw new ValidacaoCadastroException("Necessário informar o trabalhador.", "ab83codigo");
		}
		if (txtFa10PeriodoIni.getValorDate() == null) {
			throw new ValidacaoCadastroException("Necessário informar a data inicial.", "fa10periodoini");
		}
		// The end date is optional, and equal dates pass because only a positive compareTo fails.
		// For example, start on the 10th and end on the 9th gives a positive result and is
		// rejected.
		if (txtFa10PeriodoFim.getValorDate() != null && txtFa10PeriodoIni.getValorDate().compareTo(txtFa10PeriodoFim.getValorDate()) > 0) {
			throw new ValidacaoCadastroException("Data final não pode ser menor do que a data inicial.", "fa10periodofim");
		}
		Ab20 ab20 = (Ab20) controleAb20ccNovo.getObjeto();
		if (ab20 == null) {
			throw new ValidacaoCadastroException("Necessário informar o centro de custo.", "ab20ccNovo");
		}
		// The cost center field takes at most 7 characters, so only full 7-character codes pass. A
		// 5-character code such as "01001" is rejected as a group.
		if (ab20.getAb20codigo().length() < 7) {
			throw new ValidacaoCadastroException("Centro de custo não pode ser grupo.", "ab20ccNovo");
		}
		if (controleAb98cargoNovo.getObjeto() == null) {
			throw new ValidacaoCadastroException("Necessário informar o cargo.", "ab98cargoNovo");
		}
		if (controleAb19ocoNovo.getObjeto() == null) {
			throw new ValidacaoCadastroException("Necessário informar a ocorrência.", "ab19oconovo");
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec entidade)
			throws ThreadCanceladaException {
		Fa10 movimentacao = (Fa10)entidade;
		movimentacao.setAb83((Ab83)controleAb83trab.getObjeto());
		movimentacao.setFa10dti(txtFa10PeriodoIni.getValorDate());
		movimentacao.setFa10dtf(txtFa10PeriodoFim.getValorDate());
		movimentacao.setAb20((Ab20)controleAb20ccNovo.getObjeto());
		movimentacao.setAb98((Ab98)controleAb98cargoNovo.getObjeto());
		movimentacao.setAb19((Ab19)controleAb19ocoNovo.getObjeto());
		movimentacao.setFa10ni(txtFa10NI.getValorString());
		movimentacao.setFa10obs(txtFa10Obs.getValorString());
		// The company is resolved from the entity's own centralizing-company name, not from the
		// active company used for the CNPJ/CEI default.
		movimentacao.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(movimentacao.getNomeEmpCentralizadora()));
		movimentacao.setFa10du(super.getDataUsrUltimaAlteracao());
		// txtNivel is not created in this class; the access level comes from that field of
		// TelaCadastro.
		movimentacao.setFa10nv(txtNivel.getValorInteger());
	}

	@Override
	protected EntidadeMultitec executaSalvar() throws Exception,
			ThreadCanceladaException {
		ProcessoMultitec.factory.getSRH1001BO().atualizarDados(
				(Ab83)controleAb83trab.getObjeto(),
				(Ab20)controleAb20ccNovo.getObjeto(),
				(Ab98)controleAb98cargoNovo.getObjeto(),
				txtFa10PeriodoIni.getValorDate()
		);
		return super.executaSalvar();
	}

	/**
	 * Opens SRH1001P1 with this screen as parent; any failure while opening is reported through
	 * TelaErro instead of propagating.
	 */
	private void btnServicosActionPerformed(ActionEvent e) {
		try {
			new SRH1001P1(this).setVisible(true);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tarefa - SRH1001P1");
		}
	}

	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec entidade) {
        Long idAb83 = controleAb83trab.getObjeto()==null?null:controleAb83trab.getObjeto().getValorId();
        ParametrosWhere parameters = ParametrosWhere.createWhere(
        		"fa10trab = :idAb83 " + RootDAO.getWhereEmpresa("AND",Fa10.class,getIdClientServer()),
        		"idAb83", idAb83
        );
        if (txtFa10PeriodoIni.getValorDate() != null) {
        	parameters.addWhere("AND" ,"fa10dti = :data ","data",txtFa10PeriodoIni.getValorDate());
        }
		return parameters;
	}

	/**
	 * Called from operarTela, from the worker focus-lost handler, and from the worker control when
	 * it is cleared, so a stale previous movement never stays visible.
	 */
	private void limparUltimaMovimentacao() {
		txtFa10PeriodoIniUMov.setValor(null);
		txtFa10PeriodoFimUMov.setValor(null);
		controleAb19ocoUMov.setObjetoIdTextFieldNavegacao(null);
	}
	
	/**
	 * Plain accessors that return the components built in initComponents without creating or
	 * changing them.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	public TextFieldNavegacao getNvgAb83codigo() {
		return nvgAb83codigo;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldNavegacao getNvgAb20ccAtual() {
		return nvgAb20ccAtual;
	}

	public Label getLblAb20ccAtual() {
		return lblAb20ccAtual;
	}

	public Label getLabel16() {
		return label16;
	}

	public TextFieldNavegacao getNvgAb98cargoAtual() {
		return nvgAb98cargoAtual;
	}

	public Label getLblAb98cargoAtual() {
		return lblAb98cargoAtual;
	}

	public TextFieldData getTxtAb83Admis() {
		return txtAb83Admis;
	}

	public Label getLabel17() {
		return label17;
	}

	public Label getLblAb83nome() {
		return lblAb83nome;
	}

	public Label getLblAb83codaux() {
		return lblAb83codaux;
	}

	public Label getLblAb83salvlr() {
		return lblAb83salvlr;
	}

	public TextFieldDecimal getTxtAb83salvlr() {
		return txtAb83salvlr;
	}

	public Panel getPnlUltimaMov() {
		return pnlUltimaMov;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldData getTxtFa10PeriodoIniUMov() {
		return txtFa10PeriodoIniUMov;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldData getTxtFa10PeriodoFimUMov() {
		return txtFa10PeriodoFimUMov;
	}

	public Label getLblAb83oco2() {
		return lblAb83oco2;
	}

	public TextFieldNavegacao getNvgAb19ocoUMov() {
		return nvgAb19ocoUMov;
	}

	public Label getLblAb19ocoUMov() {
		return lblAb19ocoUMov;
	}

	public Panel getPnlNovaMov() {
		return pnlNovaMov;
	}

	public Label getLabel15() {
		return label15;
	}

	public TextFieldNavegacao getNvgAb98cargoNovo() {
		return nvgAb98cargoNovo;
	}

	public Label getLblAb98cargoNovo() {
		return lblAb98cargoNovo;
	}

	public ScrollPane getScrollPane8() {
		return scrollPane8;
	}

	public TextArea getTxtFa10Obs() {
		return txtFa10Obs;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldNavegacao getNvgAb20ccNovo() {
		return nvgAb20ccNovo;
	}

	public Label getLblAb20ccNovo() {
		return lblAb20ccNovo;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldData getTxtFa10PeriodoIni() {
		return txtFa10PeriodoIni;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldData getTxtFa10PeriodoFim() {
		return txtFa10PeriodoFim;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldString getTxtFa10NI() {
		return txtFa10NI;
	}

	public Label getLblAb83oco() {
		return lblAb83oco;
	}

	public TextFieldNavegacao getNvgAb19ocoNovo() {
		return nvgAb19ocoNovo;
	}

	public Label getLblAb19ocoNovo() {
		return lblAb19ocoNovo;
	}

	//GEN-BEGIN:variables
	private Panel panel1;
	private TextFieldNavegacao nvgAb83codigo;
	private Label label6;
	private Label label11;
	private TextFieldNavegacao nvgAb20ccAtual;
	private Label lblAb20ccAtual;
	private Label label16;
	private TextFieldNavegacao nvgAb98cargoAtual;
	private Label lblAb98cargoAtual;
	private TextFieldData txtAb83Admis;
	private Label label17;
	private Label lblAb83nome;
	private Label lblAb83codaux;
	private Label lblAb83salvlr;
	private TextFieldDecimal txtAb83salvlr;
	private Panel pnlUltimaMov;
	private Label label9;
	private TextFieldData txtFa10PeriodoIniUMov;
	private Label label10;
	private TextFieldData txtFa10PeriodoFimUMov;
	private Label lblAb83oco2;
	private TextFieldNavegacao nvgAb19ocoUMov;
	private Label lblAb19ocoUMov;
	private Panel pnlNovaMov;
	private Label label15;
	private TextFieldNavegacao nvgAb98cargoNovo;
	private Label lblAb98cargoNovo;
	private ScrollPane scrollPane8;
	private TextArea txtFa10Obs;
	private Label label8;
	private Label label5;
	private TextFieldNavegacao nvgAb20ccNovo;
	private Label lblAb20ccNovo;
	private Label label3;
	private TextFieldData txtFa10PeriodoIni;
	private Label label4;
	private TextFieldData txtFa10PeriodoFim;
	private Label label7;
	private TextFieldString txtFa10NI;
	private Label lblAb83oco;
	private TextFieldNavegacao nvgAb19ocoNovo;
	private Label lblAb19ocoNovo;
	private Button btnServicos;
	/**
	 * Each control links one navigation field to its label. The "Atual" controls only display the
	 * worker's present values, while the "Novo" controls supply the entities written by
	 * comporObjeto and checked by validarRegistro.
	 */
	private ControleDeNavegacao controleAb83trab;
	private ControleDeNavegacao controleAb20ccAtual;
	private ControleDeNavegacao controleAb20ccNovo;
	private ControleDeNavegacao controleAb98cargoAtual;
	private ControleDeNavegacao controleAb98cargoNovo;
	/**
	 * Displays the occurrence of the previous movement; it is filled only by the worker focus-lost
	 * handler and cleared by limparUltimaMovimentacao.
	 */
	private ControleDeNavegacao controleAb19ocoUMov;
	private ControleDeNavegacao controleAb19ocoNovo;
	//GEN-END:variables
}
