package sam.cliente.swing.tarefas.cgs;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.vo.cgs.Ab83;

public class CGS4001 extends TelaCadastro  {
	
	private Panel panel1,panel2;
	
	private Ab83 trabalhador=null;

	private String situacao,tipo;
	
	private String descrValor00,descrValor01,descrValor02,descrValor03,descrValor04,descrValor05,descrValor06;
	private String descrValor07,descrValor08,descrValor09,descrValor10,descrValor11,descrValor12,descrValor13,descrValor14;
	private Label lblValor00,lblValor01,lblValor02,lblValor03,lblValor04,lblValor05,lblValor06;
	private Label lblValor07,lblValor08,lblValor09,lblValor10,lblValor11,lblValor12,lblValor13,lblValor14;

	private String descrCampo0,descrCampo1,descrCampo2,descrCampo3,descrCampo4;	
	private Label lblCampo0,lblCampo1,lblCampo2,lblCampo3,lblCampo4;

	private String descrData0,descrData1,descrData2,descrData3,descrData4;	
	private Label lblData0,lblData1,lblData2,lblData3,lblData4;

	
	private ComboBox cmbAb83ClasEstrang,cmbAb83tiponac,cmbAb83cs,cmbAb83tipo,cmbAb83IndAdmis;
	private ComboBox cmbAb83motDeslDir,cmbAb83dvt,cmbAb83aplichor,cmbAb83segdesemp,cmbAb83regParc,cmbAb83TpPrev;
	private ComboBox cmbAb83estNat,cmbAb83estNivel,cmbAb83sexo,cmbAb83NatAtiv,cmbAb83SalFV,cmbAb83RegJor,cmbAb83TpHor;
	private ComboBox cmbAb83jorTipo;
	
	private Spread sprAb831s,sprAb833s,sprAb834s;

	private PanelCriterio pnlCriterioTrab;

	private Aa131DAO aa131dao;
	private Ab01DAO ab01dao;
	private Ab03DAO ab03dao;
	
	private HashMap<String,String> mapCamposConteudo;
	private boolean utilizaFA;


	private void thisWindowOpened(WindowEvent e) {
		try {
			if (trabalhador!=null) {
				incluirAction.actionPerformed(null);
				exibirObjeto(trabalhador);
			}
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex,"Erro ao abrir tela.");
		}
	}

	protected boolean isTarefaValidaInternal() {
		try {
			class InnerClassOpcaoVisualizacao extends JDialog implements ActionListener {

				private JPanel panel1;
				private JRadioButton rdoAtivos,rdoDemitidos,rdoAmbos;
				private JButton btnOk;
				private JPanel panel2;
				private JRadioButton rdoTrabalhador;
				private JRadioButton rdoProLabore;
				private JRadioButton rdoAutonomo;
				private JRadioButton rdoTerceiros;

				public String sitEscolhida="", tipoEscolhido="";
				
				InnerClassOpcaoVisualizacao() {
					panel1 = new JPanel();
					rdoAtivos = new JRadioButton();
					rdoDemitidos = new JRadioButton();
					rdoAmbos = new JRadioButton();
					panel2 = new JPanel();
					rdoTrabalhador = new JRadioButton();
					rdoProLabore = new JRadioButton();
					rdoAutonomo = new JRadioButton();
					rdoTerceiros = new JRadioButton();
					btnOk = new JButton();

					//======== this ========
					setTitle("Op\u00e7\u00f5es de Visualiza\u00e7\u00e3o");
					setResizable(false);
					setModal(true);
					Container contentPane = getContentPane();
					contentPane.setLayout(null);

					//======== panel1 ========
					panel1.setBorder(new TitledBorder("Situa\u00e7\u00e3o"));
					panel1.setLayout(null);

					//---- rdoAtivos ----
					rdoAtivos.setText("Ativos");
					rdoAtivos.setSelected(true);
					panel1.add(rdoAtivos);
					rdoAtivos.setBounds(new Rectangle(new Point(10, 18), rdoAtivos.getPreferredSize()));

					//---- rdoDemitidos ----
					rdoDemitidos.setText("Demitidos");
					panel1.add(rdoDemitidos);
					rdoDemitidos.setBounds(new Rectangle(new Point(10, 39), rdoDemitidos.getPreferredSize()));

					//---- rdoAmbos ----
					rdoAmbos.setText("Ambos");
					panel1.add(rdoAmbos);
					rdoAmbos.setBounds(new Rectangle(new Point(10, 60), rdoAmbos.getPreferredSize()));

					contentPane.add(panel1);
					panel1.setBounds(3, 1, 105, 111);

					//======== panel2 ========
					panel2.setBorder(new TitledBorder("Tipo"));
					panel2.setLayout(null);

					//---- rdoTrabalhador ----
					rdoTrabalhador.setText("Trabalhador");
					rdoTrabalhador.setSelected(true);
					panel2.add(rdoTrabalhador);
					rdoTrabalhador.setBounds(new Rectangle(new Point(10, 18), rdoTrabalhador.getPreferredSize()));

					//---- rdoProLabore ----
					rdoProLabore.setText("Pr\u00f3-labore");
					panel2.add(rdoProLabore);
					rdoProLabore.setBounds(new Rectangle(new Point(10, 60), rdoProLabore.getPreferredSize()));

					//---- rdoAutonomo ----
					rdoAutonomo.setText("Aut\u00f4nomo");
					panel2.add(rdoAutonomo);
					rdoAutonomo.setBounds(new Rectangle(new Point(10, 39), rdoAutonomo.getPreferredSize()));

					//---- rdoTerceiros ----
					rdoTerceiros.setText("Terceiros");
					panel2.add(rdoTerceiros);
					rdoTerceiros.setBounds(new Rectangle(new Point(10, 81), rdoTerceiros.getPreferredSize()));

					contentPane.add(panel2);
					panel2.setBounds(112, 1, 105, 111);

					//---- btnOk ----
					btnOk.setText("Ok");
					btnOk.setMnemonic('O');
					contentPane.add(btnOk);
					btnOk.setBounds(51, 119, 114, 29);

					btnOk.addActionListener(this);
					MetodosDiversos.retiraEnterComoTab(btnOk);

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
					setSize(230, 185);
					setLocationRelativeTo(getOwner());
					
					ButtonGroup buttonGroup1 = new ButtonGroup();
					buttonGroup1.add(rdoAtivos);
					buttonGroup1.add(rdoDemitidos);
					buttonGroup1.add(rdoAmbos);
					
					ButtonGroup buttonGroup2 = new ButtonGroup();
					buttonGroup2.add(rdoTrabalhador);
					buttonGroup2.add(rdoProLabore);
					buttonGroup2.add(rdoAutonomo);
					buttonGroup2.add(rdoTerceiros);
					//seleciona "Ativos" ao abrir a janela de opções de visualização
					this.addWindowListener(new java.awt.event.WindowAdapter() {
						public void windowOpened(WindowEvent e) {
							rdoAtivos.setSelected(true);
						}
					});
					setLocationRelativeTo(null);
				}


				public void actionPerformed(ActionEvent e) {
					try {
						if (rdoAtivos.isSelected()) {
							sitEscolhida="AND ab83dtres IS NULL ";
						}
						else if (rdoDemitidos.isSelected()) {
							sitEscolhida="AND ab83dtres IS NOT NULL ";
						}
						else
							sitEscolhida="";

						if (rdoTrabalhador.isSelected()) {
							tipoEscolhido="AND ab83tipo = 0 ";
						}
						else if (rdoAutonomo.isSelected()) {
							tipoEscolhido="AND ab83tipo = 1 ";
						}
						else if (rdoProLabore.isSelected()) {
							tipoEscolhido="AND ab83tipo = 2 ";
						}
						else
							tipoEscolhido="AND ab83tipo = 3 ";
						
						setVisible(false);
					}
					catch (Exception ex) {
						TelaErro.trataErro(ex,"Erro ao escolher op\u00e7\u00e3o.");
					}
				} 
			}

			InnerClassOpcaoVisualizacao ic = new InnerClassOpcaoVisualizacao();
			ic.setVisible(true);
			this.situacao=ic.sitEscolhida;
			this.tipo=ic.tipoEscolhido;
			ic.dispose();
		}
		catch (Exception e) {
			TelaErro.trataErro(e,"Erro ao carregar par\u00e2metros.");
			return false;
		}
		return true;
	}

	@Override
	protected boolean isTarefaValida() {
		try {
			ab01dao = RootDAO.factory.getAb01DAO();
			String arrayAtributos[]=new String[25];
			// Valores
			arrayAtributos[0]="AB83VLR0";
			for(int i=1;i<15;i++) {
				arrayAtributos[i]="AB83VL"+StringUtils.ajustarCampo(i,2);
			}
			// Strings
			int ind=15;
			for(int i=0;i<5;i++) {
				arrayAtributos[ind]="AB83STR"+StringUtils.ajustarCampo(i,1);
				ind++;
			}
			// Datas
			ind=20;
			for(int i=0;i<5;i++) {
				arrayAtributos[ind]="AB83DATA"+StringUtils.ajustarCampo(i,1);
				ind++;
			}
			
			Map campoConteudo = ab01dao.findStringByCcp(arrayAtributos,"AB83");
			// Valores
			mapCamposConteudo = new HashMap<String,String>();
			exibeConteudoNomeValor(campoConteudo,"AB83VLR0");
			for(int i=1;i<15;i++) {
				exibeConteudoNomeValor(campoConteudo,"AB83VL"+StringUtils.ajustarCampo(i,2));
			}
			// Strings
			for(int i=0;i<5;i++) {
				exibeConteudoNomeValor(campoConteudo, "AB83STR" + StringUtils.ajustarCampo(i, 1));
			}
			// Datas
			for(int i=0;i<5;i++) {
				exibeConteudoNomeValor(campoConteudo, "AB83DATA" + StringUtils.ajustarCampo(i, 1));
			}
			return true;
		}
		catch (MultitecRuntimeException e) {
			Mensagem.exibirMensagem(e.getMessage(),TipoMensagem.WARNING);
			return false;
		}
		catch (Exception e) {
			TelaErro.trataErro(e,"Erro ao efetuar valida\u00e7\u00f5es da tarefa.");
			return false;
		}
	}

	@Override
	protected void windowLoad() {
		ab01dao = RootDAO.factory.getAb01DAO();
		try {
			utilizaFA = RootDAO.factory.getAa01DAO().findSistemasInstalados().contains("FA");
			// Valores
			descrValor00 = ab01dao.findOneStringByCcp("AB83VLR0", "AB83");
			descrValor01 = ab01dao.findOneStringByCcp("AB83VL01", "AB83");
			descrValor02 = ab01dao.findOneStringByCcp("AB83VL02", "AB83");
			descrValor03 = ab01dao.findOneStringByCcp("AB83VL03", "AB83");
			descrValor04 = ab01dao.findOneStringByCcp("AB83VL04", "AB83");
			descrValor05 = ab01dao.findOneStringByCcp("AB83VL05", "AB83");
			descrValor06 = ab01dao.findOneStringByCcp("AB83VL06", "AB83");
			descrValor07 = ab01dao.findOneStringByCcp("AB83VL07", "AB83");
			descrValor08 = ab01dao.findOneStringByCcp("AB83VL08", "AB83");
			descrValor09 = ab01dao.findOneStringByCcp("AB83VL09", "AB83");
			descrValor10 = ab01dao.findOneStringByCcp("AB83VL10", "AB83");
			descrValor11 = ab01dao.findOneStringByCcp("AB83VL11", "AB83");
			descrValor12 = ab01dao.findOneStringByCcp("AB83VL12", "AB83");
			descrValor13 = ab01dao.findOneStringByCcp("AB83VL13", "AB83");
			descrValor14 = ab01dao.findOneStringByCcp("AB83VL14", "AB83");
			lblValor00.setText(descrValor00);
			lblValor01.setText(descrValor01);
			lblValor02.setText(descrValor02);
			lblValor03.setText(descrValor03);
			lblValor04.setText(descrValor04);
			lblValor05.setText(descrValor05);
			lblValor06.setText(descrValor06);
			lblValor07.setText(descrValor07);
			lblValor08.setText(descrValor08);
			lblValor09.setText(descrValor09);
			lblValor10.setText(descrValor10);
			lblValor11.setText(descrValor11);
			lblValor12.setText(descrValor12);
			lblValor13.setText(descrValor13);
			lblValor14.setText(descrValor14);
			// Strings
			descrCampo0 = ab01dao.findOneStringByCcp("AB83STR0", "AB83");
			descrCampo1 = ab01dao.findOneStringByCcp("AB83STR1", "AB83");
			descrCampo2 = ab01dao.findOneStringByCcp("AB83STR2", "AB83");
			descrCampo3 = ab01dao.findOneStringByCcp("AB83STR3", "AB83");
			descrCampo4 = ab01dao.findOneStringByCcp("AB83STR4", "AB83");
			lblCampo0.setText(descrCampo0);
			lblCampo1.setText(descrCampo1);
			lblCampo2.setText(descrCampo2);
			lblCampo3.setText(descrCampo3);
			lblCampo4.setText(descrCampo4);
			// Datas
			descrData0 = ab01dao.findOneStringByCcp("AB83DATA0", "AB83");
			descrData1 = ab01dao.findOneStringByCcp("AB83DATA1", "AB83");
			descrData2 = ab01dao.findOneStringByCcp("AB83DATA2", "AB83");
			descrData3 = ab01dao.findOneStringByCcp("AB83DATA3", "AB83");
			descrData4 = ab01dao.findOneStringByCcp("AB83DATA4", "AB83");
			lblData0.setText(descrData0);
			lblData1.setText(descrData1);
			lblData2.setText(descrData2);
			lblData3.setText(descrData3);
			lblData4.setText(descrData4);

			cmbAb83sexo.addItens(aa131dao.findLegendaByNome("ab83sexo"));
			cmbAb83tiponac.addItens(aa131dao.findLegendaByNome("ab83tiponac"));
			cmbAb83tipo.addItens(aa131dao.findLegendaByNome("ab83tipo"));
			cmbAb83cs.addItens(aa131dao.findLegendaByNome("ab83cs"));
			cmbAb83dvt.addItens(aa131dao.findLegendaByNome("ab83dvt"));
			cmbAb83aplichor.addItens(aa131dao.findLegendaByNome("ab83aplichor"));
			cmbAb83segdesemp.addItens(aa131dao.findLegendaByNome("ab83segdesemp"));
			cmbAb83ClasEstrang.addItens(aa131dao.findLegendaByNome("ab83clasestrang"));
			cmbAb83TpPrev.addItens(aa131dao.findLegendaByNome("ab83tpprev"));
			cmbAb83IndAdmis.addItens(aa131dao.findLegendaByNome("ab83indadmis"));
			cmbAb83NatAtiv.addItens(aa131dao.findLegendaByNome("ab83natativ"));
			cmbAb83RegJor.addItens(aa131dao.findLegendaByNome("ab83regjor"));
			cmbAb83TpHor.addItens(aa131dao.findLegendaByNome("ab83tphor"));
			cmbAb83SalFV.addItens(aa131dao.findLegendaByNome("ab83salfv"));
			cmbAb83jorTipo.addItens(aa131dao.findLegendaByNome("ab83jortipo"));
			cmbAb83motDeslDir.addItens(aa131dao.findLegendaByNome("ab83motdesldir"));
			cmbAb83regParc.addItens(aa131dao.findLegendaByNome("ab83regparc"));
			cmbAb83estNat.addItens(aa131dao.findLegendaByNome("ab83estnat"));
			cmbAb83estNivel.addItens(aa131dao.findLegendaByNome("ab83estnivel"));
			((ColunaComboBox) sprAb831s.getColuna("Sal\u00e1rio fam\u00edlia")).addItens(aa131dao.findLegendaByNome("ab831salfam"));
			((ColunaComboBox) sprAb833s.getColuna("Dia do hor\u00e1rio")).addItens(aa131dao.findLegendaByNome("ab833dia"));
			((ColunaComboBox) sprAb834s.getColuna("Tipo do Respons\u00e1vel")).addItens(aa131dao.findLegendaByNome("ab834resp"));

			pnlCriterioTrab.configurarPainel(ab03dao.findToTrabalhador(), false);

			if (trabalhador!=null) {
				super.setRegistro(trabalhador);
				super.executaAtualizar();
			}
		}
		catch (Exception e) {
			TelaErro.trataErro(e,"Erro ao carregar tela.");
			super.dispose();
		}
	}

} // classe
