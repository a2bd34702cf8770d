/*
 * Builds a fixed-layout form for choosing ranges of Ab83 workers, Ab20 cost centers and Ab98
 * positions, a set of worker types and a target date, then hands them to
 * SCA3002BO.atualizarBancoHoras in a background task. initComponents creates the components, the
 * six navigation controls and the three list buttons that pair them. windowLoad then fills the
 * initial and final range ends and shows the stored lock date read from Ab01DAO.
 * btnOKActionPerformed validates the target date, asks for confirmation, runs the business call
 * and closes the screen on success. obterTipoTrabalhador turns the four checkboxes into a set of
 * type codes, used both by the worker lookup filter and by the business call.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA3002BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab98;

/**
 * Atualizar Banco de Horas
 */
@SuppressWarnings("serial")
public class SCA3002 extends TelaProcesso {

	// /////////////////////////////////////////////////////////////////////////////////
	// //////////////////////// CONTROLES PARA ATRIBUTOS DESSA TELA ///////////////////
	// /////////////////////////////////////////////////////////////////////////////////
	private Ab01DAO ab01dao;
	
	// /////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// CONTROLES DE NAVEGAÇÃO ////////////////////////
	// /////////////////////////////////////////////////////////////////////////////////
	private ControleDeNavegacao controleAb83trabIni;
	/**
	 * Each range uses a pair of navigation controls: an Ini control for the start and a Fim
	 * control for the end. Both fill a code field and a name label, and the ButtonList of that
	 * group ties the two together.
	 */
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleAb98cargoIni;
	private ControleDeNavegacao controleAb98cargoFim;

	// /////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////////////// ATRIBUTOS /////////////////////////////
	// /////////////////////////////////////////////////////////////////////////////////
	private Date dataBloqueio;

	/** Creates new form SCA3002 */
	public SCA3002(Frame parent) {
		// The parent frame goes to TelaProcesso, and initComponents must run here so that every
		// component field exists before any event or load code reads it.
		super(parent);
		setTitle("SCA3002 - Atualizar Banco de Horas");
		initComponents();
	}

	/**
	 * Creates every component, places it with absolute bounds, wires the listeners, then builds
	 * the navigation controls and list buttons that depend on those components. The components
	 * have to exist before the ControleDeNavegacao objects bind to them with adicionaComponente.
	 */
	protected void initComponents() {

		panel2 = new Panel();
		nvgAb83trabIni = new TextFieldNavegacao();
		nvgAb83trabFim = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblAb83nomeIni = new Label();
		lblAb83nomeFim = new Label();
		btlAb83 = new ButtonList();
		chkTrabTrabalhador = new CheckBox();
		chkTrabAutonomo = new CheckBox();
		chkTrabLabore = new CheckBox();
		chkTrabTerceiros = new CheckBox();
		panel3 = new Panel();
		nvgAb20ccIni = new TextFieldNavegacao();
		nvgAb20ccFim = new TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblAb20nomeIni = new Label();
		lblAb20nomeFim = new Label();
		btlAb20 = new ButtonList();
		panel4 = new Panel();
		nvgAb98cargoIni = new TextFieldNavegacao();
		nvgAb98cargoFim = new TextFieldNavegacao();
		label5 = new Label();
		label6 = new Label();
		lblAb98nomeIni = new Label();
		lblAb98nomeFim = new Label();
		btlAb98 = new ButtonList();
		label7 = new Label();
		txtDataUltimaAtualizacao = new TextFieldData();
		label8 = new Label();
		txtDataParaAtualizar = new TextFieldData();
		btnOK = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is placed automatically, so every component below needs its
		// own setBounds call, and the preferred sizes have to be computed by hand in the blocks
		// marked "compute preferred size".
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);
			panel2.add(nvgAb83trabIni);
			nvgAb83trabIni.setBounds(40, 17, 100, 20);
			// Caps the worker code at 10 characters. The cost center fields use 7 and the position
			// fields use 5, in line with their narrower boxes.
			nvgAb83trabIni.setMaxLength(10);

			//---- nvgAb83trabFim ----
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(40, 44, 100, 20);

			//---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 50), label2.getPreferredSize()));

			//---- lblAb83nomeIni ----
			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			lblAb83nomeIni.setBounds(142, 17, 258, 20);

			//---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(142, 44, 258, 20);
			panel2.add(btlAb83);
			btlAb83.setBounds(405, 25, 40, 33);

			//---- chkTrabTrabalhador ----
			chkTrabTrabalhador.setText("Trabalhador");
			chkTrabTrabalhador.setSelectDefault(true);
			// All four type checkboxes share this handler, so toggling any of them re-runs
			// inicialFinal on the worker pair. The range is then refreshed under the new type
			// filter returned by obterTipoTrabalhador.
			chkTrabTrabalhador.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTrabalhador);
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), chkTrabTrabalhador.getPreferredSize()));

			//---- chkTrabAutonomo ----
			chkTrabAutonomo.setText("Autônomo");
			chkTrabAutonomo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 66), chkTrabAutonomo.getPreferredSize()));

			//---- chkTrabLabore ----
			chkTrabLabore.setText("Pró-labore");
			chkTrabLabore.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabLabore);
			chkTrabLabore.setBounds(new Rectangle(new Point(230, 66), chkTrabLabore.getPreferredSize()));

			//---- chkTrabTerceiros ----
			chkTrabTerceiros.setText("Terceiros");
			chkTrabTerceiros.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTerceiros);
			chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 66), chkTrabTerceiros.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// The preferred size is the farthest right and bottom edge of any child, plus the
				// right and bottom insets. For example, btlAb83 at x 405 with width 40 gives 445,
				// so the width is 445 plus the border's right inset.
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
		// The three titled panels are stacked by hand: panel2 spans y 0 to 91, panel3 starts at 91
		// with height 77 (ending at 168), and panel4 starts at 168 with height 76. Changing one
		// height means shifting every y below it.
		panel2.setBounds(0, 0,454, 91);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- nvgAb20ccIni ----
			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
			// The width here comes from the field's own preferred size, while the worker and
			// position fields use fixed widths of 100 and 67.
			nvgAb20ccIni.setBounds(40, 18, nvgAb20ccIni.getPreferredSize().width, 20);

			//---- nvgAb20ccFim ----
			nvgAb20ccFim.setMaxLength(7);
			panel3.add(nvgAb20ccFim);
			nvgAb20ccFim.setBounds(40, 45, nvgAb20ccFim.getPreferredSize().width, 20);

			//---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));

			//---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 51), label4.getPreferredSize()));

			//---- lblAb20nomeIni ----
			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeIni);
			lblAb20nomeIni.setBounds(122, 18, 278, 20);

			//---- lblAb20nomeFim ----
			lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeFim);
			lblAb20nomeFim.setBounds(122, 45, 278, 20);
			panel3.add(btlAb20);
			btlAb20.setBounds(405, 24, 40, 33);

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
		contentPane.add(panel3);
		panel3.setBounds(0, 91, 454, 77);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- nvgAb98cargoIni ----
			nvgAb98cargoIni.setMaxLength(5);
			panel4.add(nvgAb98cargoIni);
			nvgAb98cargoIni.setBounds(40, 17, 67, 20);

			//---- nvgAb98cargoFim ----
			nvgAb98cargoFim.setMaxLength(5);
			panel4.add(nvgAb98cargoFim);
			nvgAb98cargoFim.setBounds(40, 44, 67, 20);

			//---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 23), label5.getPreferredSize()));

			//---- label6 ----
			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 50), label6.getPreferredSize()));

			//---- lblAb98nomeIni ----
			lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeIni);
			lblAb98nomeIni.setBounds(109, 17, 291, 20);

			//---- lblAb98nomeFim ----
			lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeFim);
			lblAb98nomeFim.setBounds(109, 44, 291, 20);
			panel4.add(btlAb98);
			btlAb98.setBounds(405, 25, 40, 33);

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
		panel4.setBounds(0, 168, 454, 76);

		//---- label7 ----
		label7.setText("Última atualização");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(4, 257), label7.getPreferredSize()));

		//---- txtDataUltimaAtualizacao ----
		txtDataUltimaAtualizacao.setEnabled(false);
		contentPane.add(txtDataUltimaAtualizacao);
		txtDataUltimaAtualizacao.setBounds(99, 250, 100, 21);

		//---- label8 ----
		label8.setText("Atualizar até o dia");
		contentPane.add(label8);
		label8.setBounds(new Rectangle(new Point(4, 286), label8.getPreferredSize()));
		contentPane.add(txtDataParaAtualizar);
		txtDataParaAtualizar.setBounds(99, 279, 100, 21);

		//---- btnOK ----
		btnOK.setText("OK");
		btnOK.setMnemonic('O');
		btnOK.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOKActionPerformed(e);
			}
		});
		contentPane.add(btnOK);
		btnOK.setBounds(349, 274, 103, 26);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// For the content pane, the widest edge is 454, from the panels. The lowest edge is
			// 300, reached both by btnOK (274 + 26) and by txtDataParaAtualizar (279 + 21). pack
			// then sizes the window from this preferred size.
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
		// Centering runs after pack so that it uses the final window size.
		setLocationRelativeTo(getOwner());

		// DAOS ================================================
		ab01dao = RootDAO.factory.getAb01DAO();
		
		// CONTROLES DE NAVEGACAO ================================================
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
			// The where clause is rebuilt on every navigation call, so the current checkbox state
			// always applies. Only workers whose ab83tipo is in the selected set pass, combined
			// with RootDAO's standard condition for this screen's client/server id.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
				final Set<Integer> tipo = obterTipoTrabalhador();
				
				ParametrosWhere where = ParametrosWhere.createWhere(
						"ab83tipo IN (:tipo) " +
						RootDAO.getWherePadrao("AND", Ab83.class, SCA3002.this.getIdClientServer()), 
					"tipo", tipo);				
				
				return where;
			}
		};
		controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");
		// The final-end control repeats the same type filter, so both ends of the worker range
		// obey the same selected types.
		controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
				final Set<Integer> tipo = obterTipoTrabalhador();
				
				ParametrosWhere where = ParametrosWhere.createWhere(
						"ab83tipo IN (:tipo) " +
						RootDAO.getWherePadrao("AND", Ab83.class, SCA3002.this.getIdClientServer()), 
					"tipo", tipo);				
				
				return where;
			}			
		};
		controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
		
		// A single list button serves both worker controls. Each column spec is "field;heading",
		// giving code and name columns in the selection list.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[] {"ab83codigo;Código", "ab83nome;Nome"}, controleAb83trabIni, controleAb83trabFim);
		
		// The cost center and position controls get no custom where clause, so their lookups are
		// not narrowed by any checkbox.
		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");
		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");
		
		btlAb20.configurarButtonList(this, "Centro de Custo", new String[] {"ab20codigo;Código", "ab20nome;Nome"}, controleAb20ccIni, controleAb20ccFim);

		controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
		controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");
		controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
		controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");
		
		btlAb98.configurarButtonList(this, "Cargos", new String[] {"ab98codigo;Código", "ab98nome;Nome"}, controleAb98cargoIni, controleAb98cargoFim);
		
		// VALORES DEFAULT ================================================
		txtDataParaAtualizar.setExibeDefault(true);
		
		// COMPONENTE FOCO INICIAL ================================================
		super.setComponenteFocoInicial(nvgAb83trabIni);

		// ordem de foco ==================================================================
		setFocusOrder(nvgAb83trabIni,
				nvgAb83trabFim, chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore,
				chkTrabTerceiros, nvgAb20ccIni, nvgAb20ccFim, nvgAb98cargoIni,
				nvgAb98cargoFim, txtDataUltimaAtualizacao, txtDataParaAtualizar,
				btnOK);
	}

	/**
	 * Fills each range pair through inicialFinal, then loads the lock date. Everything runs in one
	 * try, so a failure in an earlier step skips the later ones: dataBloqueio stays unset and the
	 * last-update field stays empty. The error is shown through TelaErro.
	 */
	@Override
	protected void windowLoad() {
		try{
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
			
			// dataBloqueio is kept in a field because btnOKActionPerformed passes this exact value
			// to the business object as the starting point.
			dataBloqueio = ab01dao.findOneDateByCcp("DATABLOQUEIO", "SCA");
			
			txtDataUltimaAtualizacao.setValor(dataBloqueio);
		
		}catch(Exception e){
			TelaErro.trataErro(e, "Erro ao carregar tela.");
		}
	}

	/**
	 * Triggered by any of the four type checkboxes. It only refreshes the worker range ends,
	 * because only the Ab83 controls filter by type. Errors are reported without undoing the
	 * checkbox change.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		try{
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao obter tipo do trabalhador.");
		}
	}

	/**
	 * The order of steps is fixed: date check, confirmation, then the background job. The screen
	 * closes only when the job reports success. A ValidacaoException raised anywhere in the try is
	 * shown as a warning; any other exception goes to TelaErro.
	 */
	private void btnOKActionPerformed(ActionEvent e) {
		try{
			// The day difference is taken from the displayed last-update date to the chosen date.
			// The check below refuses any result of zero or less with a warning and moves focus
			// back to the target date.
			long dias = MetodosDiversos.dateDif(txtDataUltimaAtualizacao.getValorDate(), txtDataParaAtualizar.getValorDate(), MetodosDiversos.TipoData.DIAS);
			
			if(dias<=0){
				Mensagem.exibirMensagem("A data informada deve ser maior do que a data da ultima atualização.", TipoMensagem.WARNING);
				txtDataParaAtualizar.requestFocus();
				return;
			}
			
			// Only a return equal to JOptionPane.NO_OPTION cancels. Any other value returned by
			// the message dialog goes on to the update.
			if (Mensagem.exibirMensagem("Confirma atualização do banco de horas?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			} 
			
			// iniciaExecucao runs execucao under a "Aguarde..." wait message and returns a
			// boolean. Only a true result leads to the success message and closing the screen.
			if(new MultitecSwingThread("Aguarde... ", true){
				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					// Passes the task's getControleThread() value to the business object through
					// setControleThread before calling it.
					SCA3002BO business = ProcessoMultitec.factory.getSCA3002BO();
					business.setControleThread(getControleThread());
					// The arguments go in this order: the worker, cost center and position where
					// clauses from the three list buttons, the selected type set, dataBloqueio as
					// the start date and the chosen date as the end date.
					business.atualizarBancoHoras(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), btlAb98.getWhereInicialFinal(), obterTipoTrabalhador(), dataBloqueio, txtDataParaAtualizar.getValorDate());
					return true;
				}
			}.iniciaExecucao()){
				
				Mensagem.exibirMensagem("Banco de horas atualizado com sucesso.", TipoMensagem.INFORMATION);
				
				// super.dispose() is reached only after a successful run; on cancel, warning or
				// error the form stays open with its values.
				super.dispose();
			}
			
		}catch(ValidacaoException ex){
			// Validation failures are shown as plain warnings with the exception's message, not
			// through the error screen.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao atualizar banco de horas.");
		}
	}

	/**
	 * Maps the checkboxes to type codes: Trabalhador 0, Autônomo 1, Pró-labore 2, Terceiros 3. For
	 * example, checking Autônomo and Terceiros yields {1, 3}. A new set is built on each call, so
	 * the result always matches the current checkbox state.
	 */
	private Set<Integer> obterTipoTrabalhador(){
		final Set<Integer> tipo = new HashSet<Integer>();
		
		if(chkTrabTrabalhador.isSelected()){
			tipo.add(0);
		}
		if(chkTrabAutonomo.isSelected()){
			tipo.add(1);
		}
		if(chkTrabLabore.isSelected()){
			tipo.add(2);
		}
		if(chkTrabTerceiros.isSelected()){
			tipo.add(3);
		}
		// An empty selection is treated as selecting all four types, giving {0, 1, 2, 3}. The "IN
		// (:tipo)" filter therefore never gets an empty set, and unchecking everything has the
		// same effect as checking everything.
		if(tipo.size()==0){
			tipo.add(0);
			tipo.add(1);
			tipo.add(2);
			tipo.add(3);
		}
		
		return tipo;
	}
	
	
	/**
	 * These component fields are assigned only in initComponents. Listeners and windowLoad read
	 * them afterwards, so they are not null once the constructor returns.
	 */
	private Panel panel2;
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	private CheckBox chkTrabTrabalhador;
	private CheckBox chkTrabAutonomo;
	private CheckBox chkTrabLabore;
	private CheckBox chkTrabTerceiros;
	private Panel panel3;
	private TextFieldNavegacao nvgAb20ccIni;
	private TextFieldNavegacao nvgAb20ccFim;
	private Label label3;
	private Label label4;
	private Label lblAb20nomeIni;
	private Label lblAb20nomeFim;
	private ButtonList btlAb20;
	private Panel panel4;
	private TextFieldNavegacao nvgAb98cargoIni;
	private TextFieldNavegacao nvgAb98cargoFim;
	private Label label5;
	private Label label6;
	private Label lblAb98nomeIni;
	private Label lblAb98nomeFim;
	private ButtonList btlAb98;
	private Label label7;
	private TextFieldData txtDataUltimaAtualizacao;
	private Label label8;
	private TextFieldData txtDataParaAtualizar;
	private Button btnOK;

	/**
	 * These getters return the live component instances, so changes made through them affect the
	 * form directly.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb83trabIni() {
		return nvgAb83trabIni;
	}

	public TextFieldNavegacao getNvgAb83trabFim() {
		return nvgAb83trabFim;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblAb83nomeIni() {
		return lblAb83nomeIni;
	}

	public Label getLblAb83nomeFim() {
		return lblAb83nomeFim;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public CheckBox getChkTrabTrabalhador() {
		return chkTrabTrabalhador;
	}

	public CheckBox getChkTrabAutonomo() {
		return chkTrabAutonomo;
	}

	public CheckBox getChkTrabLabore() {
		return chkTrabLabore;
	}

	public CheckBox getChkTrabTerceiros() {
		return chkTrabTerceiros;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgAb20ccIni() {
		return nvgAb20ccIni;
	}

	public TextFieldNavegacao getNvgAb20ccFim() {
		return nvgAb20ccFim;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}

	public Label getLblAb20nomeFim() {
		return lblAb20nomeFim;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldNavegacao getNvgAb98cargoIni() {
		return nvgAb98cargoIni;
	}

	public TextFieldNavegacao getNvgAb98cargoFim() {
		return nvgAb98cargoFim;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLblAb98nomeIni() {
		return lblAb98nomeIni;
	}

	public Label getLblAb98nomeFim() {
		return lblAb98nomeFim;
	}

	public ButtonList getBtlAb98() {
		return btlAb98;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldData getTxtDataUltimaAtualizacao() {
		return txtDataUltimaAtualizacao;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldData getTxtDataParaAtualizar() {
		return txtDataParaAtualizar;
	}

	public Button getBtnOK() {
		return btnOK;
	}
	
	
}
