/*
 * Lists time-clock records (Fc10) that carry extra or missing hours and then passes them to a
 * business object for compensation. The records are filtered by a worker range, a cost-center
 * range, a date period and worker situations. The constructor builds the components, binds each
 * code field to its name label and sets up the grid columns. windowLoad then fills the ranges and
 * reads the lock date, which the Mostrar action needs before it can run. Mostrar checks that lock
 * date and looks for inconsistent records before it fills the grid. Gravar collects the Fc10
 * objects kept in the grid's hidden Instancia column and sends them to SCA0505BO on a background
 * thread.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA0505BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.sca.Fc10;

public class SCA0505 extends TelaProcesso {
	
	/**
	 * Both DAOs are obtained in the constructor and are used only by windowLoad and the Mostrar
	 * action.
	 */
	private Ab01DAO ab01Dao;
	private Fc10DAO fc10Dao;
	
	/**
	 * Each control ties a navigation field to its name label, and each Ini/Fim pair forms one
	 * range that a ButtonList turns into a query filter.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	
	/**
	 * Lock date for the SCA module, read once in windowLoad; Mostrar refuses any period whose
	 * start falls on or before it.
	 */
	private Date dataBloqueio;

	/**
	 * initComponents must run first, because every component referenced below is created there.
	 */
	public SCA0505(Frame framePai) {
		super(framePai);
		
		setTitle("SCA0505 - Compensar Horas Extras e Faltas");
		initComponents();
		
		ab01Dao = RootDAO.factory.getAb01DAO();
		fc10Dao = RootDAO.factory.getFc10DAO();
		
		// The navigation field is bound to the Ab83 property ab83codigo and the label to ab83nome,
		// so a code typed in the field fills the label with the matching name.
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class);
		controleAb83trabIni.adicionaComponente(
			nvgAb83trabIni,
			"ab83codigo");
		controleAb83trabIni.adicionaComponente(
			lblAb83nomeIni,
			"ab83nome");
		
		controleAb83trabFim = new ControleDeNavegacao(Ab83.class);
		controleAb83trabFim.adicionaComponente(
			nvgAb83trabFim,
			"ab83codigo");
		controleAb83trabFim.adicionaComponente(
			lblAb83nomeFim,
			"ab83nome");
		
		// The ButtonList is linked to both worker controls; Mostrar later reads its
		// getWhereInicialFinal result as the worker filter.
		btlAb83.configurarButtonList(this, "Trabalhadores",
			new String[]{
				"ab83codigo;Código",
				"ab83nome;Nome"
			},
			controleAb83trabIni, controleAb83trabFim);
		
		// Mirrors the worker setup above for cost centers (Ab20), using the ab20codigo and
		// ab20nome properties.
		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(
			nvgAb20ccIni,
			"ab20codigo");
		controleAb20ccIni.adicionaComponente(
			lblAb20nomeIni,
			"ab20nome");
		
		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(
			nvgAb20ccFim,
			"ab20codigo");
		controleAb20ccFim.adicionaComponente(
			lblAb20nomeFim,
			"ab20nome");
		
		btlAb20.configurarButtonList(this, "Centro de Custo",
				new String[]{
					"ab20codigo;Código",
					"ab20nome;Nome"
				},
				controleAb20ccIni, controleAb20ccFim);
		
		// The column names set here are the keys that setValueAt and getValueAt use later, so
		// renaming a column breaks the Mostrar and Gravar actions.
		sprFc10s.adicionaColuna(new ColunaData()     .setNome("Data")    .setLarguraTexto( 10).setEditavel(false));
		sprFc10s.adicionaColuna(new ColunaString( 70).setNome("Trabalhador").setLarguraTexto(69).setEditavel(false));
		sprFc10s.adicionaColuna(new ColunaHora(true) .setNome("Extras")  .setLarguraTexto(  8).setEditavel(false));
		sprFc10s.adicionaColuna(new ColunaHora(true) .setNome("Faltas")  .setLarguraTexto(  8).setEditavel(false));
		// This column holds the Fc10 object itself, so Gravar can rebuild the list to save from
		// whatever rows remain in the grid.
		sprFc10s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprFc10s.configuraSpread();
		
		txtDataIni.setExibeDefault(true);
		txtDataFin.setExibeDefault(true);
		
		// The focus order runs through the workers, the period, the cost centers, the situations
		// and finally the two buttons, matching the screen from top to bottom.
		super.setComponenteFocoInicial(nvgAb83trabIni);
		super.setFocusOrder(
			nvgAb83trabIni,    nvgAb83trabFim,
			txtDataIni,        txtDataFin, 
			nvgAb20ccIni,      nvgAb20ccFim,
			chkSitTrabalhando, chkSitFerias, chkSitAfastado,
			btnMostrar,        btnGravar);
	}
	
	/**
	 * If any step fails, the error is shown and the screen is disposed, so it never stays open
	 * without its ranges and lock date.
	 */
	protected void windowLoad() {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			
			// The lock date is read by parameter name and module; the Mostrar check depends on
			// this value.
			dataBloqueio = ab01Dao.findOneDateByCcp("DATABLOQUEIO", "SCA");
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar tela.");
			dispose();
		}
	}

	/**
	 * Validates the filter, then fills the grid with one row per record that has hours to
	 * compensate.
	 */
	private void btnMostrarActionPerformed(ActionEvent evt) {
		try {
			// The grid is emptied first, so a rejected or failed search leaves no stale rows that
			// Gravar could still save.
			sprFc10s.apagarSpread();
			
			// Only the start date is compared. With a lock on 31/01, a start of 31/01 gives
			// compareTo 0 and is blocked, while a start of 01/02 passes.
			if (txtDataIni.getValorDate().compareTo(dataBloqueio) <= 0) {
				Mensagem.exibirMensagem("Período informado está bloqueado para alteração. Bloqueio: "+new SimpleDateFormat("dd/MM/yyyy").format(dataBloqueio)+".", TipoMensagem.WARNING);
				return;
			}
			
			// The same five filter arguments are later passed to the fetch, so this check covers
			// exactly the records that would be listed.
			if (fc10Dao.existePontosInconsistentes(
					txtDataIni.getValorDate(), txtDataFin.getValorDate(),
					btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(),
					defineSituacaoTrabalhador())) {
				Mensagem.exibirMensagem("Existem pontos inconsistentes para o filtro informado.", TipoMensagem.WARNING);
				nvgAb83trabIni.requestFocus();
				return;
			}
			
			List<Fc10> fc10s = fc10Dao.findFc10sComHorasACompensar(
					txtDataIni.getValorDate(), txtDataFin.getValorDate(),
					btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(),
					defineSituacaoTrabalhador());
			// A null or empty result both lead to the "nothing found" warning.
			if (fc10s != null && fc10s.size() > 0) {
				// The row index l matches the row just added, because the grid was emptied at the
				// start.
				int l = 0;
				for (Fc10 fc10 : fc10s) {
					sprFc10s.addRow();
					sprFc10s.setValueAt(fc10.getFc10data(), l, "Data");
					sprFc10s.setValueAt(
						fc10.getAb83().getAb83codigo()+"-"+fc10.getAb83().getAb83nome(),
						l, "Trabalhador");
					// The Extras cell receives getFc10hed() + getFc10hen(), while Faltas shows
					// getFc10hf() alone.
					sprFc10s.setValueAt(fc10.getFc10hed()+fc10.getFc10hen(), l, "Extras");
					sprFc10s.setValueAt(fc10.getFc10hf(), l, "Faltas");
					sprFc10s.setValueAt(fc10, l, "Instancia");
					l++;
				}
			} else {
				Mensagem.exibirMensagem("Nenhum ponto com horas a compensar foi encontrado.", TipoMensagem.WARNING);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir pontos com horas a compensar.");
		}
	}

	/**
	 * Asks for confirmation, then saves every Fc10 still present in the grid through the business
	 * object, off the event thread.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			// Only a NO_OPTION answer stops here; the method goes on for any other result.
			if (Mensagem.exibirMensagem("Confirma gravação das horas a compensar?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			
			// iniciaExecucao reports whether the work finished; only then is success shown and the
			// grid cleared, so the same rows cannot be saved twice.
			if (new MultitecSwingThread("Aguarde... ", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					List<Fc10> fc10sAGravar = new ArrayList<Fc10>();
					
					// Reads the rows present at this moment, so any row removed from the grid
					// after Mostrar is left out of the save.
					for (int l = 0; l < sprFc10s.getRowCount(); l++) {
						fc10sAGravar.add((Fc10) sprFc10s.getValueAt(l, "Instancia"));
					}
					
					SCA0505BO sca0505bo = ProcessoMultitec.factory.getSCA0505BO();
					// The thread's control object is handed to the business object before
					// compensarHoras runs.
					sca0505bo.setControleThread(getControleThread());
					sca0505bo.compensarHoras(fc10sAGravar);
					
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Gravação das horas a compensar realizada com sucesso.");
				sprFc10s.apagarSpread();
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar horas a compensar.");
		}
	}

	/**
	 * Maps the checkboxes to the situation codes Trabalhando = 0, Em férias = 1 and Afastado = 2.
	 * For example, only Em férias checked gives {1}, and nothing checked gives {0, 1, 2}. Both DAO
	 * calls in Mostrar receive this set.
	 */
	private Set<Integer> defineSituacaoTrabalhador() {
		Set<Integer> situacoesSelecionadas = new HashSet<Integer>();
		if (chkSitTrabalhando.isSelected()) {
			situacoesSelecionadas.add(0); 
		}
		if (chkSitFerias.isSelected()) {
			situacoesSelecionadas.add(1);
		}
		if (chkSitAfastado.isSelected()) {
			situacoesSelecionadas.add(2);
		}
		
		// nenhuma situação marcada: considera todas
		if (situacoesSelecionadas.size() == 0) {
			situacoesSelecionadas.add(0); 
			situacoesSelecionadas.add(1);
			situacoesSelecionadas.add(2);
		}
		
		return situacoesSelecionadas;
	}

	/**
	 * Builds the screen with null (absolute) layouts, so every component is placed by explicit
	 * pixel bounds.
	 */
	private void initComponents() {
		panel7 = new Panel();
		scrollPane1 = new ScrollPane();
		sprFc10s = new Spread();
		label5 = new Label();
		btnMostrar = new Button();
		panel6 = new Panel();
		chkSitTrabalhando = new CheckBox();
		chkSitFerias = new CheckBox();
		chkSitAfastado = new CheckBox();
		panel3 = new Panel();
		nvgAb20ccIni = new TextFieldNavegacao();
		nvgAb20ccFim = new TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblAb20nomeIni = new Label();
		lblAb20nomeFim = new Label();
		btlAb20 = new ButtonList();
		panel2 = new Panel();
		nvgAb83trabIni = new TextFieldNavegacao();
		nvgAb83trabFim = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblAb83nomeIni = new Label();
		lblAb83nomeFim = new Label();
		btlAb83 = new ButtonList();
		panel5 = new Panel();
		label7 = new Label();
		label8 = new Label();
		txtDataIni = new TextFieldData();
		txtDataFin = new TextFieldData();
		btnGravar = new Button();
	
		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, each component needs setBounds after it is added, or it has no size
		// on screen.
		contentPane.setLayout(null);
	
		//======== panel7 ========
		{
			panel7.setBorder(new TitledBorder("Horas a Compensar"));
			panel7.setLayout(null);
	
			//---- sprFc10s ----
			sprFc10s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			scrollPane1.setViewportView(sprFc10s);
	
		    panel7.add(scrollPane1);
			scrollPane1.setBounds(7, 15, 702, 481);
	
		    //---- label5 ----
		    label5.setText("<html><b>F7 para excluir pontos que não serão compensados.</b></html>");
		    panel7.add(label5);
		    // The hint label sits just below the scroll pane, which ends at y = 15 + 481 = 496,
		    // and takes its own preferred size.
		    label5.setBounds(new Rectangle(new Point(7, 499), label5.getPreferredSize()));
	
			{ // compute preferred size
				// The preferred size is the largest right and bottom edge among the children plus
				// the right and bottom insets. For example, a child at x = 7 with width 702 gives
				// a width of 709 plus the inset.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel7.getComponentCount(); i++) {
					Rectangle bounds = panel7.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel7.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel7.setMinimumSize(preferredSize);
				panel7.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel7);
		panel7.setBounds(2, 145, 716, 520);
	
		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		// Both buttons forward to private handlers, which keeps the action logic out of the layout
		// code.
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(572, 81, 85, 28);
	
		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder("Situação"));
			panel6.setLayout(null);
	
			//---- chkSitTrabalhando ----
			chkSitTrabalhando.setText("Trabalhando");
			// Only Em férias and Afastado start selected; Trabalhando receives setSelectDefault
			// without setSelected.
			chkSitTrabalhando.setSelectDefault(true);
			panel6.add(chkSitTrabalhando);
			chkSitTrabalhando.setBounds(9, 15, chkSitTrabalhando.getPreferredSize().width, 16);
	
			//---- chkSitFerias ----
			chkSitFerias.setText("Em férias");
			chkSitFerias.setSelected(true);
			chkSitFerias.setSelectDefault(true);
			panel6.add(chkSitFerias);
			chkSitFerias.setBounds(9, 32, chkSitFerias.getPreferredSize().width, 16);
	
			//---- chkSitAfastado ----
			chkSitAfastado.setText("Afastado");
			chkSitAfastado.setSelected(true);
			chkSitAfastado.setSelectDefault(true);
			panel6.add(chkSitAfastado);
			chkSitAfastado.setBounds(9, 49, chkSitAfastado.getPreferredSize().width, 16);
	
			{ // compute preferred size
				// In panel6 the lowest checkbox ends at 49 + 16 = 65, so the preferred height is
				// 65 plus the bottom inset.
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
		panel6.setBounds(460, 74, 106, 71);
	
		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("Centro de Custo"));
			panel3.setLayout(null);
	
			//---- nvgAb20ccIni ----
			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
			nvgAb20ccIni.setBounds(40, 18, 80, nvgAb20ccIni.getPreferredSize().height);
	
			//---- nvgAb20ccFim ----
			nvgAb20ccFim.setMaxLength(7);
			panel3.add(nvgAb20ccFim);
			nvgAb20ccFim.setBounds(40, 43, 80, nvgAb20ccFim.getPreferredSize().height);
	
			//---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));
	
			//---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 49), label4.getPreferredSize()));
	
			//---- lblAb20nomeIni ----
			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeIni);
			lblAb20nomeIni.setBounds(122, 18, 274, 20);
	
			//---- lblAb20nomeFim ----
			lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeFim);
			lblAb20nomeFim.setBounds(122, 43, 274, 20);
			panel3.add(btlAb20);
			btlAb20.setBounds(403, 24, 40, 33);
	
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
		panel3.setBounds(2, 74, 454, 71);
	
		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Trabalhadores"));
			panel2.setLayout(null);
	
			//---- nvgAb83trabIni ----
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			nvgAb83trabIni.setBounds(40, 18, 101, nvgAb83trabIni.getPreferredSize().height);
	
			//---- nvgAb83trabFim ----
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(40, 43, 101, nvgAb83trabFim.getPreferredSize().height);
	
			//---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			label1.setBounds(new Rectangle(new Point(8, 24), label1.getPreferredSize()));
	
			//---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 49), label2.getPreferredSize()));
	
			//---- lblAb83nomeIni ----
			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			lblAb83nomeIni.setBounds(143, 18, 364, 20);
	
			//---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(143, 43, 364, 20);
			panel2.add(btlAb83);
			btlAb83.setBounds(514, 25, 39, 32);
	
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
		panel2.setBounds(2, 3, 564, 71);
	
		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder("Período"));
			panel5.setLayout(null);
	
			//---- label7 ----
			label7.setText("Inicial");
			panel5.add(label7);
			label7.setBounds(new Rectangle(new Point(8, 24), label7.getPreferredSize()));
	
			//---- label8 ----
			label8.setText("Final");
			panel5.add(label8);
			label8.setBounds(new Rectangle(new Point(8, 49), label8.getPreferredSize()));
			panel5.add(txtDataIni);
			txtDataIni.setBounds(41, 17, 99, txtDataIni.getPreferredSize().height);
			panel5.add(txtDataFin);
			txtDataFin.setBounds(41, 42, 99, txtDataFin.getPreferredSize().height);
	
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
		panel5.setBounds(570, 3, 148, 71);
	
		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(572, 115, 85, 28);
	
		{ // compute preferred size
			// The same edge-and-inset sum is applied to the content pane, so pack() sizes the
			// window to fit all panels and buttons.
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
		// The window is packed before it is positioned, so setLocationRelativeTo centers it over
		// the owner using its final size.
		pack();
		setLocationRelativeTo(getOwner());
	}

	/**
	 * Components are created in initComponents; the grid, checkboxes, date fields, navigation
	 * fields and ButtonLists are the ones the action methods read.
	 */
	private Panel panel7;
	private ScrollPane scrollPane1;
	/**
	 * Filled by Mostrar, read row by row by Gravar, and cleared at the start of each Mostrar and
	 * after each successful save.
	 */
	private Spread sprFc10s;
	private Label label5;
	private Button btnMostrar;
	private Panel panel6;
	private CheckBox chkSitTrabalhando;
	private CheckBox chkSitFerias;
	private CheckBox chkSitAfastado;
	private Panel panel3;
	private TextFieldNavegacao nvgAb20ccIni;
	private TextFieldNavegacao nvgAb20ccFim;
	private Label label3;
	private Label label4;
	private Label lblAb20nomeIni;
	private Label lblAb20nomeFim;
	private ButtonList btlAb20;
	private Panel panel2;
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	private Panel panel5;
	private Label label7;
	private Label label8;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFin;
	private Button btnGravar;

	/**
	 * The getters below return the live component instances, so changes made through them affect
	 * the screen directly.
	 */
	public Panel getPanel7() {
		return panel7;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprFc10s() {
		return sprFc10s;
	}

	public Label getLabel5() {
		return label5;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public CheckBox getChkSitTrabalhando() {
		return chkSitTrabalhando;
	}

	public CheckBox getChkSitFerias() {
		return chkSitFerias;
	}

	public CheckBox getChkSitAfastado() {
		return chkSitAfastado;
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

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}

	public TextFieldData getTxtDataFin() {
		return txtDataFin;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	/**
	 * Returns the DAO set in the constructor, the same instance Mostrar uses for its checks and
	 * fetch.
	 */
	public Fc10DAO getFc10Dao() {
		return fc10Dao;
	}
}
