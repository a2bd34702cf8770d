/*
 * Builds a modal dialog that gathers filters and replacement values, then hands them to a business
 * object that generates per-state data for a selection of items. The constructor runs
 * initComponents, which places every widget at fixed coordinates and then wires paired start/end
 * navigation controllers for the item, state and NCM ranges. It also reads three user parameters
 * that pre-check the material/product/service boxes. windowLoad then fills the free-value,
 * free-text and message combos from stored field descriptions. The Gerar button asks for
 * confirmation and runs gerarDadosNosEstadosPorItens in a worker thread, reading every filter and
 * value straight from the components.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0602P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.util.StringUtils;
import sam.vo.cas.Aa60;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab50;

/**
 * The six ControleDeNavegacao fields are shared state. initComponents creates them and hands each
 * start/end pair to a ButtonList. btnGerarActionPerformed later reads the ranges back through
 * those ButtonLists rather than through the controllers themselves.
 */
public class CGS0602P1 extends TelaProcesso {
	/**
	 * initComponents runs inside the constructor. A missing ACESSOMAT, ACESSOPROD or ACESSOSERV
	 * parameter therefore throws ValidacaoCadastroException out of the constructor, and no dialog
	 * is returned to the caller.
	 */
	public CGS0602P1(Dialog _owner) {
		super(_owner);
		this.setModal(true);
		this.setTitle("CGS0602P1 - Gerar dados nos Estados por Itens");
		this.initComponents();
	}

	/**
	 * The designer block only creates and positions components. The code after it depends on that
	 * block having finished, because the controllers, listeners and doClick calls all reference
	 * components that must already exist and be placed.
	 */
	protected void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY //GEN-BEGIN:initComponents
		panel2 = new Panel();
		label3 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		label4 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		pnlChkMps = new PanelCheckMPS();
		panel1 = new Panel();
		label18 = new Label();
		nvgAa60ufInicial = new TextFieldNavegacao();
		label19 = new Label();
		nvgAa60ufFinal = new TextFieldNavegacao();
		lblAa60nomeInicial = new Label();
		lblAa60nomeFinal = new Label();
		btlAa60 = new ButtonList();
		btnGerar = new Button();
		chkManterDadosJaExistentes = new CheckBox();
		panel3 = new Panel();
		label20 = new Label();
		nvgAb10codigoInicial = new TextFieldNavegacao();
		label21 = new Label();
		nvgAb10codigoFinal = new TextFieldNavegacao();
		lblAb10nomeInicial = new Label();
		lblAb10nomeFinal = new Label();
		btlAb10 = new ButtonList();
		panel4 = new Panel();
		cmbValorLivre = new ComboBox();
		label1 = new Label();
		txtNovoValor = new TextFieldDecimal();
		panel5 = new Panel();
		cmbTextoLivre = new ComboBox();
		label2 = new Label();
		txtNovoTexto = new TextFieldString();
		panel6 = new Panel();
		cmbMensagem = new ComboBox();
		scrollPane1 = new ScrollPane();
		txtNovaMensagem = new TextArea();
		label5 = new Label();
		pnlCriteriosSelecao2 = new Panel();
		pnlCriterioItem = new PanelCriterio();
		cmbItensAtivosInativos = new ComboBox();
		label6 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing sizes children automatically. Every component added below
		// needs its own setBounds call, or it stays at zero size and cannot be seen.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- label3 ----
			label3.setText("Inicial");
			panel2.add(label3);
			label3.setBounds(10, 38, 27, 14);

			//---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			panel2.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(47, 32, 136, 20);

			//---- label4 ----
			label4.setText("Final");
			panel2.add(label4);
			label4.setBounds(10, 63, 22, 14);

			//---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			panel2.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(47, 57, 136, 20);

			//---- lblAb50naFinal ----
			lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb50naFinal);
			lblAb50naFinal.setBounds(187, 57, 273, 20);

			//---- lblAb50naInicial ----
			lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb50naInicial);
			lblAb50naInicial.setBounds(187, 32, 273, 20);
			panel2.add(btlAb50);
			btlAb50.setBounds(468, 39, 40, 31);

			//---- pnlChkMps ----
			panel2.add(pnlChkMps);
			// The width comes from the panel's own preferred size, so it adapts to the checkbox
			// labels. The height is fixed at 23 so the panel fits above the item code fields,
			// which start at y 32.
			pnlChkMps.setBounds(43, 8, pnlChkMps.getPreferredSize().width, 23);

			{ // compute preferred size
				// The preferred size is the furthest right and bottom edge of any child, plus the
				// right and bottom insets. Left and top insets are not added because child
				// coordinates already include them. Here btlAb50 ends at 468 + 40 = 508 and the
				// code fields end at 57 + 20 = 77, so the size is at least 508 by 77 before
				// insets, or wider if pnlChkMps reaches past x 508.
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
		// The content pane also has a null layout, so these bounds decide where the panel sits and
		// how large it is. The preferred size computed above does not move the panel.
		panel2.setBounds(3, 2, 520, 85);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Estado", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- label18 ----
			label18.setText("Inicial");
			panel1.add(label18);
			label18.setBounds(10, 31, 32, 14);

			//---- nvgAa60ufInicial ----
			nvgAa60ufInicial.setMaxLength(2);
			panel1.add(nvgAa60ufInicial);
			nvgAa60ufInicial.setBounds(43, 24, 44, 21);

			//---- label19 ----
			label19.setText("Final");
			panel1.add(label19);
			label19.setBounds(10, 56, 32, 14);

			//---- nvgAa60ufFinal ----
			nvgAa60ufFinal.setMaxLength(2);
			panel1.add(nvgAa60ufFinal);
			nvgAa60ufFinal.setBounds(43, 49, 44, 21);

			//---- lblAa60nomeInicial ----
			lblAa60nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAa60nomeInicial);
			lblAa60nomeInicial.setBounds(90, 25, 151, 20);

			//---- lblAa60nomeFinal ----
			lblAa60nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAa60nomeFinal);
			lblAa60nomeFinal.setBounds(90, 50, 151, 20);
			panel1.add(btlAa60);
			btlAa60.setBounds(249, 32, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Same edge-maximum rule as the item panel. The rightmost child is btlAb60 at 249
				// + 40 = 289, so the width is at least 289 plus the right inset, which fits inside
				// the 303-pixel bounds given below.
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
		panel1.setBounds(525, 2, 303, 85);

		//---- btnGerar ----
		btnGerar.setText("Gerar");
		btnGerar.setMnemonic('G');
		// The anonymous listener only forwards the event, so all of the Gerar logic lives in
		// btnGerarActionPerformed.
		btnGerar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGerarActionPerformed(e);
			}
		});
		contentPane.add(btnGerar);
		btnGerar.setBounds(690, 370, 137, 28);

		//---- chkManterDadosJaExistentes ----
		chkManterDadosJaExistentes.setText("Manter dados j\u00e1 existentes");
		contentPane.add(chkManterDadosJaExistentes);
		// The checkbox is anchored at (387, 373) at its natural size, so a longer label widens it
		// to the right without moving it.
		chkManterDadosJaExistentes.setBounds(new Rectangle(new Point(387, 373), chkManterDadosJaExistentes.getPreferredSize()));

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "NCM", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- label20 ----
			label20.setText("Inicial");
			panel3.add(label20);
			label20.setBounds(10, 23, 32, 14);

			//---- nvgAb10codigoInicial ----
			nvgAb10codigoInicial.setMaxLength(15);
			panel3.add(nvgAb10codigoInicial);
			nvgAb10codigoInicial.setBounds(43, 16, 137, 21);

			//---- label21 ----
			label21.setText("Final");
			panel3.add(label21);
			label21.setBounds(10, 48, 32, 14);

			//---- nvgAb10codigoFinal ----
			nvgAb10codigoFinal.setMaxLength(15);
			panel3.add(nvgAb10codigoFinal);
			nvgAb10codigoFinal.setBounds(43, 41, 137, 21);

			//---- lblAb10nomeInicial ----
			lblAb10nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb10nomeInicial);
			lblAb10nomeInicial.setBounds(183, 17, 580, 20);

			//---- lblAb10nomeFinal ----
			lblAb10nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb10nomeFinal);
			lblAb10nomeFinal.setBounds(183, 42, 580, 20);
			panel3.add(btlAb10);
			btlAb10.setBounds(771, 24, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// The NCM panel's widest child is btlAb10, ending at 771 + 40 = 811. With the
				// right inset it fits the 825-pixel width set below.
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
		contentPane.add(panel3);
		panel3.setBounds(3, 86, 825, 72);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Valores Livres", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- cmbValorLivre ----
			panel4.add(cmbValorLivre);
			// The width is fixed at 211 to match the other selector combos, and the height follows
			// the look-and-feel's preferred height.
			cmbValorLivre.setBounds(12, 19, 211, cmbValorLivre.getPreferredSize().height);

			//---- label1 ----
			label1.setText("Novo Valor");
			panel4.add(label1);
			label1.setBounds(new Rectangle(new Point(12, 57), label1.getPreferredSize()));

			//---- txtNovoValor ----
			txtNovoValor.setMaxCasasDecimais(6);
			panel4.add(txtNovoValor);
			txtNovoValor.setBounds(78, 50, 144, txtNovoValor.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel4);
		panel4.setBounds(144, 305, 235, 84);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Textos Livres", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//---- cmbTextoLivre ----
			panel5.add(cmbTextoLivre);
			cmbTextoLivre.setBounds(11, 20, 211, cmbTextoLivre.getPreferredSize().height);

			//---- label2 ----
			label2.setText("Novo Texto");
			panel5.add(label2);
			label2.setBounds(new Rectangle(new Point(11, 59), label2.getPreferredSize()));
			panel5.add(txtNovoTexto);
			txtNovoTexto.setBounds(77, 52, 359, txtNovoTexto.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel5.getComponentCount(); i++) {
					Rectangle bounds = panel5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel5.setMinimumSize(preferredSize);
				panel5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel5);
		panel5.setBounds(383, 158, 445, 84);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Mensagem", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			//---- cmbMensagem ----
			panel6.add(cmbMensagem);
			cmbMensagem.setBounds(12, 20, 211, cmbMensagem.getPreferredSize().height);

			//======== scrollPane1 ========
			{
				// The text area lives inside the scroll pane's viewport. Only the scroll pane is
				// added to panel6 and given bounds.
				scrollPane1.setViewportView(txtNovaMensagem);
			}
			panel6.add(scrollPane1);
			scrollPane1.setBounds(12, 48, 423, 64);

			//---- label5 ----
			label5.setText("Nova Mensagem");
			panel6.add(label5);
			label5.setBounds(new Rectangle(new Point(284, 27), label5.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel6.getComponentCount(); i++) {
					Rectangle bounds = panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel6.setMinimumSize(preferredSize);
				panel6.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel6);
		panel6.setBounds(383, 243, 445, 120);

		//======== pnlCriteriosSelecao2 ========
		{
			pnlCriteriosSelecao2.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Itens", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
			pnlCriteriosSelecao2.setLayout(null);
			pnlCriteriosSelecao2.add(pnlCriterioItem);
			pnlCriterioItem.setBounds(5, 15, 367, 128);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlCriteriosSelecao2.getComponentCount(); i++) {
					Rectangle bounds = pnlCriteriosSelecao2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlCriteriosSelecao2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlCriteriosSelecao2.setMinimumSize(preferredSize);
				pnlCriteriosSelecao2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlCriteriosSelecao2);
		pnlCriteriosSelecao2.setBounds(3, 158, 377, 148);
		contentPane.add(cmbItensAtivosInativos);
		// This combo sits directly on the content pane, under the criteria panel, rather than
		// inside a titled panel. Its label is placed just above it at y 310.
		cmbItensAtivosInativos.setBounds(6, 326, 96, 21);

		//---- label6 ----
		label6.setText("Itens Ativos/Inativos");
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(6, 310), label6.getPreferredSize()));

		{ // compute preferred size
			// The same edge-maximum rule runs over the whole content pane, and pack() then sizes
			// the window from it. panel3 ends at 3 + 825 = 828 and btnGerar ends at 370 + 28 =
			// 398, so the client area is at least 828 by 398 plus insets.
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
		// pack() must come after the preferred size is set, since it is what sizes the dialog.
		// setLocationRelativeTo comes after pack so the centring uses the final size.
		pack();
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization //GEN-END:initComponents

		ab01Dao = (Ab01DAO) RootDAO.factory.getAb01DAO();
		ab03Dao = (Ab03DAO) RootDAO.factory.getAb03DAO();

		//ControladorDeRegistro
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa("AND", Ab50.class, this.getIdClientServer()));
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblAb50naInicial, "aa50na");

		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa("AND", Ab50.class, this.getIdClientServer()));
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblAb50naFinal, "aa50na");

		// Each column is given as "field;caption". The ButtonList combines both controllers, and
		// btnGerarActionPerformed later asks it for the start/end WHERE clause.
		btlAb50.configurarButtonList(this, "Itens",
				new String[]{"ab50codigo;Código","aa50na;Descrição"},
				 controleAb50codigoInicial, controleAb50codigoFinal);

		//Codigo Visual
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener () {public void actionPerformed(ActionEvent evt) {ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);}});
		pnlChkMps.getChkProduto().addActionListener(new ActionListener () {public void actionPerformed(ActionEvent evt) {ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);}});
		pnlChkMps.getChkServico().addActionListener(new ActionListener () {public void actionPerformed(ActionEvent evt) {ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);}});

		//ControladorDeText
		 controleAa60ufInicial = new ControleDeNavegacao(Aa60.class);
		 controleAa60ufInicial.adicionaComponente(nvgAa60ufInicial, "aa60uf");
		 controleAa60ufInicial.adicionaComponente(lblAa60nomeInicial, "aa60nome");

		 controleAa60ufFinal = new ControleDeNavegacao(Aa60.class);
		 controleAa60ufFinal.adicionaComponente(nvgAa60ufFinal, "aa60uf");
		 controleAa60ufFinal.adicionaComponente(lblAa60nomeFinal, "aa60nome");

		 btlAa60.configurarButtonList(this, "Estados",
				new String[]{"aa60uf;UF","aa60nome;Nome"},
					this.controleAa60ufInicial, this.controleAa60ufFinal);
		 // The state pair gets inicialFinal once, during setup. The item pair instead gets it from
		 // the checkbox listeners.
		 ControleDeNavegacao.inicialFinal(controleAa60ufInicial, controleAa60ufFinal);

 		 //ControladorDeText
 		 controleAb10codigoInicial = new ControleDeNavegacao(Ab10.class);
 		 controleAb10codigoInicial.adicionaComponente(nvgAb10codigoInicial, "ab10codigo");
 		 controleAb10codigoInicial.adicionaComponente(lblAb10nomeInicial, "ab10nome");

 		 controleAb10codigoFinal = new ControleDeNavegacao(Ab10.class);
 		 controleAb10codigoFinal.adicionaComponente(nvgAb10codigoFinal, "ab10codigo");
 		 controleAb10codigoFinal.adicionaComponente(lblAb10nomeFinal, "ab10nome");

 		 btlAb10.configurarButtonList(this, "NCM",
 			new String[]{"ab10codigo;Código","ab10nome;Nome"},
 				this.controleAb10codigoInicial, this.controleAb10codigoFinal);
 		 ControleDeNavegacao.inicialFinal(controleAb10codigoInicial, controleAb10codigoFinal);

 		 controleAb10codigoInicial.setObjetoIdTextFieldNavegacao(null);

 		 // The criteria panel is filled from ab03Dao.findToItem(). Its getSqlWhereItem("AND")
 		 // later supplies the extra item filter passed to the business object.
 		 this.pnlCriterioItem.configurarPainel(this.ab03Dao.findToItem(), true);

		 // Items are added so that each index equals its leading digit. This is what makes
		 // setSelectedIndex(2) in windowLoad pick "2-Ambos".
		 this.cmbItensAtivosInativos.addItem("0-Inativos");
		 this.cmbItensAtivosInativos.addItem("1-Ativos");
		 this.cmbItensAtivosInativos.addItem("2-Ambos");

		 // All three parameters must exist before any checkbox is touched. Only the value 1 checks
		 // a box. For example, ACESSOMAT 0, ACESSOPROD 1 and ACESSOSERV 1 check Produto and
		 // Servico, and initial focus goes to Produto because material is 0.
		 Decimal acessoMaterial = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
		 if(acessoMaterial == null)
			 throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
		 Decimal acessoProduto = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
		 if(acessoProduto == null)
			 throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
		 Decimal acessoServico = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV");
		 if(acessoServico == null)
			 throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOSERV não encontrado.");

		 if (acessoMaterial.intValue() == 1){
			 // doClick fires the action listeners registered above, so each pre-checked type also
			 // refreshes the item range controllers.
			 pnlChkMps.getChkMaterial().doClick();
			 super.setComponenteFocoInicial(pnlChkMps.getChkMaterial());
		 }

		 if (acessoProduto.intValue() == 1){
			 pnlChkMps.getChkProduto().doClick();
			 // Focus moves to a type only when no earlier type is checked, so it stays on the
			 // first checked type.
			 if (acessoMaterial.intValue() == 0){
				 super.setComponenteFocoInicial(pnlChkMps.getChkProduto());
			 }
		 }

		 if (acessoServico.intValue() == 1){
			 pnlChkMps.getChkServico().doClick();
			 // Servico takes focus only when both earlier flags are exactly 0. If ACESSOMAT were 2
			 // and ACESSOSERV 1, neither Material nor Servico would set the focus.
			 if (acessoMaterial.intValue() == 0 && acessoProduto.intValue() == 0){
				 super.setComponenteFocoInicial(pnlChkMps.getChkServico());
			 }
		 }

 		// The tab order runs top to bottom through the filters, then the replacement values, and
 		// ends on the keep-existing checkbox and Gerar.
 		super.setFocusOrder(this.pnlChkMps.getChkMaterial(), this.pnlChkMps.getChkProduto(), this.pnlChkMps.getChkServico(),
 				this.nvgAb50codigoInicial, this.nvgAb50codigoFinal,
				this.nvgAa60ufInicial, this.nvgAa60ufFinal,
				this.nvgAb10codigoInicial, this.nvgAb10codigoFinal,
				this.cmbItensAtivosInativos,
				this.cmbValorLivre, this.txtNovoValor,
				this.cmbTextoLivre, this.txtNovoTexto,
				this.cmbMensagem, this.txtNovaMensagem,
				this.chkManterDadosJaExistentes, this.btnGerar);
	}

	@Override
	protected void windowLoad() {
		try {
			// The active/inactive combo already holds its three items from initComponents, so
			// index 2 is valid here. The free-value, free-text and message combos are still empty
			// at this point, so "Nenhum"/"Nenhuma" become their first entries.
			this.cmbItensAtivosInativos.setSelectedIndex(2);
			cmbValorLivre.addItem("Nenhum");
			cmbTextoLivre.addItem("Nenhum");
			cmbMensagem.addItem("Nenhuma");
			cmbMensagem.addItem("Mensagem");
			// There are five string-field names with suffixes 0 to 4 and twenty value-field names
			// with suffixes 00 to 19. Both loops below only recognise names within these ranges.
			String[] names = new String[]{"AB502STR0", "AB502STR1",
										  "AB502STR2", "AB502STR3",
										  "AB502STR4", "AB502VLR00",
										  "AB502VLR01", "AB502VLR02",
										  "AB502VLR03", "AB502VLR04",
										  "AB502VLR05", "AB502VLR06",
										  "AB502VLR07", "AB502VLR08",
										  "AB502VLR09", "AB502VLR10",
										  "AB502VLR11", "AB502VLR12",
										  "AB502VLR13", "AB502VLR14",
										  "AB502VLR15", "AB502VLR16",
										  "AB502VLR17", "AB502VLR18",
										  "AB502VLR19"};
			// The returned map is keyed by field name with the description as its value. A null or
			// empty map leaves each combo holding only its "Nenhum" entry.
			Map<String, String> map = ab01Dao.findStringByCcp(names, "AB502");
			if (map != null && map.size() > 0) {
				// The comparator is plain String.compareTo, so the TreeSet gives ascending code
				// order. Zero-padding keeps "AB502VLR02" before "AB502VLR10"; without it, "VLR10"
				// would sort before "VLR2".
				TreeSet<String> nameSet = new TreeSet<String>(new Comparator<String>() {@Override public int compare(String name1, String name2) { return name1.compareTo(name2); }});
				nameSet.addAll(map.keySet());
				for (String ccsCampo : nameSet) {
					String ab01strdesc = map.get(ccsCampo);
					// A field whose description is null or empty is skipped, so it never appears
					// in either combo.
					if (ab01strdesc != null && ab01strdesc.length() > 0) {
						// Every requested name is at least 9 characters long, so substring(0, 8)
						// gives the eight-character prefix that separates string fields from value
						// fields.
						if (ccsCampo.substring(0, 8).equals("AB502STR"))
							for (int i = 0; i < 5; i++)
								if (ccsCampo.equals("AB502STR" + i)) {
									// The entry shows the index and the description; for example,
									// AB502STR3 described as "Cor" appears as "3 - Cor".
									cmbTextoLivre.addItem(i+" - "+ab01strdesc);
									break;
								}
						if (ccsCampo.substring(0, 8).equals("AB502VLR"))
							for (int i = 0; i < 20; i++) {
								// The match depends on ajustarCampo(i, 2) producing the same
								// two-digit suffix used in the requested names. When it does,
								// AB502VLR07 appears as "07 - " followed by its description.
								String no = StringUtils.ajustarCampo(i, 2);
								if (ccsCampo.equals("AB502VLR" + no)) {
									cmbValorLivre.addItem(no+" - "+ab01strdesc);
									break;
								}
							}
					}
				}
			}
		} catch (Exception e) {
			// Any failure while filling the combos is rethrown unchecked with a fixed message,
			// with the original exception kept as its cause.
			throw new MultitecRuntimeException("Erro ao carregar tela.", e);
		}
	}

	private void btnGerarActionPerformed(ActionEvent e) {
		try {
			// Only a NO_OPTION answer returns here. Any other value returned by the dialog lets
			// the process continue.
			if (Mensagem.exibirMensagem("Confirma a execução do processo ?", TipoMensagem.QUESTION ) == JOptionPane.NO_OPTION) {return;}

			// The body of execucao runs under the worker thread class. The success message appears
			// only when iniciaExecucao returns true, and execucao itself returns true once the
			// business object call completes without throwing.
			if (new MultitecSwingThread("Aguarde... Gerando dados nos Estados por Itens", true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					CGS0602P1BO bo = (CGS0602P1BO) ProcessoMultitec.factory.getCGS0602P1BO();
 					// The business object is given the thread's control object, so it can take
 					// part in the cancellation that execucao's ThreadCanceladaException signature
 					// allows for.
 					bo.setControleThread(getControleThread());
					// The combo selections are passed as their full display strings, such as
					// "Nenhum" or "07 - ...". Changing the label format in windowLoad therefore
					// changes what the business object receives. The message flag is true exactly
					// when "Mensagem" is selected rather than "Nenhuma".
					bo.gerarDadosNosEstadosPorItens(pnlChkMps.getSelectedMPS(),
													btlAb50.getWhereInicialFinal(),
													pnlCriterioItem.getSqlWhereItem("AND"),
													cmbItensAtivosInativos.getStartNumber(1),
													btlAa60.getWhereInicialFinal(),
													btlAb10.getWhereInicialFinal(),
													chkManterDadosJaExistentes.isSelected(),
													(String)cmbValorLivre.getSelectedItem(),
													txtNovoValor.getValorDecimal(),
													(String)cmbTextoLivre.getSelectedItem(),
													txtNovoTexto.getValorString(),
													!cmbMensagem.getSelectedItem().equals("Nenhuma"),
													txtNovaMensagem.getValorString());
					return true;
				}
			}.iniciaExecucao()){
				Mensagem.exibirMensagem("Dados nos Estados por Itens gerados com sucesso!");
			}
		}
		catch(ValidacaoException ve){Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);}
		catch(Exception ex) {TelaErro.trataErro(ex, "Erro ao gerar dados nos Estados por Itens.");}
	}

	// JFormDesigner - Variables declaration - DO NOT MODIFY //GEN-BEGIN:variables
	private Panel panel2;
	private Label label3;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label4;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	/**
	 * The same checkbox panel feeds both item controllers through its controllers and the business
	 * object through getSelectedMPS.
	 */
	private PanelCheckMPS pnlChkMps;
	private Panel panel1;
	private Label label18;
	private TextFieldNavegacao nvgAa60ufInicial;
	private Label label19;
	private TextFieldNavegacao nvgAa60ufFinal;
	private Label lblAa60nomeInicial;
	private Label lblAa60nomeFinal;
	private ButtonList btlAa60;
	private Button btnGerar;
	private CheckBox chkManterDadosJaExistentes;
	private Panel panel3;
	private Label label20;
	private TextFieldNavegacao nvgAb10codigoInicial;
	private Label label21;
	private TextFieldNavegacao nvgAb10codigoFinal;
	private Label lblAb10nomeInicial;
	private Label lblAb10nomeFinal;
	private ButtonList btlAb10;
	private Panel panel4;
	private ComboBox cmbValorLivre;
	private Label label1;
	private TextFieldDecimal txtNovoValor;
	private Panel panel5;
	private ComboBox cmbTextoLivre;
	private Label label2;
	private TextFieldString txtNovoTexto;
	private Panel panel6;
	private ComboBox cmbMensagem;
	private ScrollPane scrollPane1;
	private TextArea txtNovaMensagem;
	private Label label5;
	// JFormDesigner - End of variables declaration //GEN-END:variables

	//ControladorDeCodigo
	private ControleDeNavegacao controleAb50codigoInicial;
	/**
	 * The controllers stay null until initComponents has run, which the constructor completes
	 * before returning.
	 */
	private ControleDeNavegacao controleAb50codigoFinal;
	private ControleDeNavegacao controleAa60ufInicial;
	private ControleDeNavegacao controleAa60ufFinal;
	private ControleDeNavegacao controleAb10codigoInicial;
	private ControleDeNavegacao controleAb10codigoFinal;
	/**
	 * Within this class, this DAO is read in windowLoad to fetch the field descriptions, and its
	 * getter exposes it.
	 */
	private Ab01DAO ab01Dao;
	private Panel pnlCriteriosSelecao2;
	private PanelCriterio pnlCriterioItem;
	private ComboBox cmbItensAtivosInativos;
	private Label label6;
	/**
	 * Within this class, this DAO is used in initComponents to configure the criteria panel, and
	 * its getter exposes it.
	 */
	private Ab03DAO ab03Dao;

	/**
	 * These getters return the live component references, so a caller that changes a returned
	 * component changes this dialog directly.
	 */
	public Panel getPanel2() {return panel2;}
	public Label getLabel3() {return label3;}
	public TextFieldNavegacao getNvgAb50codigoInicial() {return nvgAb50codigoInicial;}
	public Label getLabel4() {return label4;}
	public TextFieldNavegacao getNvgAb50codigoFinal() {return nvgAb50codigoFinal;}
	public Label getLblAb50naFinal() {return lblAb50naFinal;}
	public Label getLblAb50naInicial() {return lblAb50naInicial;}
	public ButtonList getBtlAb50() {return btlAb50;}
	public PanelCheckMPS getPnlChkMps() {return pnlChkMps;}
	public Panel getPanel1() {return panel1;}
	public Label getLabel18() {return label18;}
	public TextFieldNavegacao getNvgAa60ufInicial() {return nvgAa60ufInicial;}
	public Label getLabel19() {return label19;}
	public TextFieldNavegacao getNvgAa60ufFinal() {return nvgAa60ufFinal;}
	public Label getLblAa60nomeInicial() {return lblAa60nomeInicial;}
	public Label getLblAa60nomeFinal() {return lblAa60nomeFinal;}
	public ButtonList getBtlAa60() {return btlAa60;}
	public Button getBtnGerar() {return btnGerar;}
	public CheckBox getChkManterDadosJaExistentes() {return chkManterDadosJaExistentes;}
	public Panel getPanel3() {return panel3;}
	public Label getLabel20() {return label20;}
	public TextFieldNavegacao getNvgAb10codigoInicial() {return nvgAb10codigoInicial;}
	public Label getLabel21() {return label21;}
	public TextFieldNavegacao getNvgAb10codigoFinal() {return nvgAb10codigoFinal;}
	public Label getLblAb10nomeInicial() {return lblAb10nomeInicial;}
	public Label getLblAb10nomeFinal() {return lblAb10nomeFinal;}
	public ButtonList getBtlAb10() {return btlAb10;}
	public Panel getPanel4() {return panel4;}
	public ComboBox getCmbValorLivre() {return cmbValorLivre;}
	public Label getLabel1() {return label1;}
	public TextFieldDecimal getTxtNovoValor() {return txtNovoValor;}
	public Panel getPanel5() {return panel5;}
	public ComboBox getCmbTextoLivre() {return cmbTextoLivre;}
	public Label getLabel2() {return label2;}
	public TextFieldString getTxtNovoTexto() {return txtNovoTexto;}
	public Panel getPanel6() {return panel6;}
	public ComboBox getCmbMensagem() {return cmbMensagem;}
	public ScrollPane getScrollPane1() {return scrollPane1;}
	public TextArea getTxtNovaMensagem() {return txtNovaMensagem;}
	public Label getLabel5() {return label5;}
	/**
	 * Callers holding these controllers share them with the ButtonLists. Changing a controller's
	 * selection therefore changes the range that btnGerarActionPerformed sends.
	 */
	public ControleDeNavegacao getControleAb50codigoInicial() {return controleAb50codigoInicial;}
	public ControleDeNavegacao getControleAb50codigoFinal() {return controleAb50codigoFinal;}
	public ControleDeNavegacao getControleAa60ufInicial() {return controleAa60ufInicial;}
	public ControleDeNavegacao getControleAa60ufFinal() {return controleAa60ufFinal;}
	public ControleDeNavegacao getControleAb10codigoInicial() {return controleAb10codigoInicial;}
	public ControleDeNavegacao getControleAb10codigoFinal() {return controleAb10codigoFinal;}
	public Ab01DAO getAb01Dao() {return ab01Dao;}
	public Panel getPnlCriteriosSelecao2() {return pnlCriteriosSelecao2;}
	public PanelCriterio getPnlCriterioItem() {return pnlCriterioItem;}
	/**
	 * This combo's selected entry is what btnGerarActionPerformed reads through getStartNumber(1)
	 * for the active/inactive filter.
	 */
	public ComboBox getCmbItensAtivosInativos() {return cmbItensAtivosInativos;}
	public Label getLabel6() {return label6;}
	public Ab03DAO getAb03Dao() {return ab03Dao;}
}
