package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.TreeSet;
import sam.business.scf.SCFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.scf.Da02DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ListResultSet;

public class SCF0801 extends TelaProcesso{

	private TextFieldData txtCtaPgtoI;
	private TextFieldData txtCtaPgtoF;
	private ButtonList btlAb19Cta;
	private ButtonList btlAb02Cta;
	private ButtonList btlAb15Cta;
	private RadioButton rdoCtaPrevisao;
	private RadioButton rdoCtaReal;
	private TextFieldData txtCtaVctoI;
	private TextFieldData txtCtaVctoF;
	private RadioButton rdoCtaVctoReal;
	private CheckBox chkCtaConsVcto;
	private Spread sprCtasDataRealizar;
	private Spread sprCtasDataRealizado;
	private TextFieldDecimal txtDataValorR0;
	private TextFieldDecimal txtDataJMEDR0;
	private TextFieldDecimal txtDataValorP0;
	private TextFieldDecimal txtDataAReceber;
	private TextFieldDecimal txtDataMovDia0;
	private TextFieldDecimal txtDataJMEDP0;
	private TextFieldDecimal txtDataAPagar;
	private TextFieldDecimal txtDataMovDia1;
	private TextFieldDecimal txtDataJMEDP1;
	private TextFieldDecimal txtDataPago;
	private TextFieldDecimal txtDataValorR1;
	private TextFieldDecimal txtDataJMEDR1;
	private TextFieldDecimal txtDataRecebido;
	private TextFieldDecimal txtDataValorP1;
	private Spread sprCtasEntRealizar;
	private Spread sprCtasEntRealizado;
	private TextFieldDecimal txtEntValorR1;
	private TextFieldDecimal txtEntJMEDR1;
	private TextFieldDecimal txtEntRecebido;
	private TextFieldDecimal txtEntValorP1;
	private TextFieldDecimal txtEntJMEDP1;
	private TextFieldDecimal txtEntPago;
	private TextFieldDecimal txtEntMovDia1;
	private TextFieldDecimal txtEntValorR0;
	private TextFieldDecimal txtEntJMEDR0;
	private TextFieldDecimal txtEntAReceber;
	private TextFieldDecimal txtEntValorP0;
	private TextFieldDecimal txtEntJMEDP0;
	private TextFieldDecimal txtEntMovDia0;
	private TextFieldDecimal txtEntAPagar;



	private Da02DAO da02Dao;
	private SCFBO scfbo;	

	
	private void btnCtaMostrarActionPerformed(ActionEvent evt) { 
		try {
			MultitecSwingThread multitecThread = new MultitecSwingThread("Aguarde... ", true){
				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					
					//TAB0 - Por data - Títulos a realizar
					Decimal saldo=new Decimal(0);
					Decimal jmedrTAB0 = new Decimal(0);
					Decimal valorrTAB0 = new Decimal(0);
					Decimal jmedpTAB0 = new Decimal(0);
					Decimal valorpTAB0 = new Decimal(0);

					sprCtasDataRealizar.apagarSpread();
					sprCtasDataRealizado.apagarSpread();
					
					MultiKeyMap mkmTAB0 = new MultiKeyMap("valorR, jmedR, aReceber, valorP, jmedP, aPagar");
					
					
					Decimal receber;
					Decimal pagar;

					
					
					//mostrar_dados_aba0
					
					receber=new Decimal(0);
					pagar=new Decimal(0);
					
					setMensagem("Selecionando documentos a realizar por data");
					ListResultSet rsDataRealizar = da02Dao.findDoctosARealizarOrRealizadoOrderByVcto(
							true,
							txtCtaPgtoI.getValorDate(), 
							txtCtaPgtoF.getValorDate(), 
							chkCtaConsVcto.isSelected(), 
							rdoCtaVctoReal.isSelected(),
							txtCtaVctoI.getValorDate(), 
							txtCtaVctoF.getValorDate(), 
							rdoCtaReal.isSelected()?0:rdoCtaPrevisao.isSelected()?1:2, 
							btlAb15Cta.getWhereInicialFinal(), 
							btlAb02Cta.getWhereInicialFinal(), 
							btlAb19Cta.getWhereInicialFinal());
					
					for (int i = 0; i < rsDataRealizar.size(); i++) {
						if(rsDataRealizar.getInteger(i,"da02rp")==0){
							valorrTAB0 = mkmTAB0.getValorDecimal(rsDataRealizar.getDate(i,"data"),"valorR");
							valorrTAB0 = valorrTAB0.sum(rsDataRealizar.getDecimal(i,"da02valor")); 
							Decimal jmedCalculado = SCF0801.this.scfbo.calcularValorByJMED(new Decimal(0), new Date(), rsDataRealizar.getDate(i,"da02dtvcton"),
									rsDataRealizar.getDate(i,"da02dtlimdesc"), rsDataRealizar.getDecimal(i,"da02encargos"),
									rsDataRealizar.getDecimal(i,"da02juros"), rsDataRealizar.getDecimal(i,"da02multa"),
									rsDataRealizar.getDecimal(i,"da02desconto"));
							jmedrTAB0 = mkmTAB0.getValorDecimal(rsDataRealizar.getDate(i,"data"),"jmedR");
							jmedrTAB0 = jmedrTAB0.sum(jmedCalculado); 
							mkmTAB0.put(rsDataRealizar.getDate(i,"data"),"valorR", valorrTAB0);
							mkmTAB0.put(rsDataRealizar.getDate(i,"data"),"jmedR", jmedrTAB0);
							mkmTAB0.put(rsDataRealizar.getDate(i,"data"),"aReceber", valorrTAB0.sum(jmedrTAB0));
						} else {
							valorpTAB0 = mkmTAB0.getValorDecimal(rsDataRealizar.getDate(i,"data"),"valorP");
							valorpTAB0 = valorpTAB0.sum(rsDataRealizar.getDecimal(i,"da02valor"));
							Decimal jmedCalculado = SCF0801.this.scfbo.calcularValorByJMED(new Decimal(0), new Date(), rsDataRealizar.getDate(i,"da02dtvcton"),
									rsDataRealizar.getDate(i,"da02dtlimdesc"), rsDataRealizar.getDecimal(i,"da02encargos"),
									rsDataRealizar.getDecimal(i,"da02juros"), rsDataRealizar.getDecimal(i,"da02multa"),
									rsDataRealizar.getDecimal(i,"da02desconto"));
							jmedpTAB0 = mkmTAB0.getValorDecimal(rsDataRealizar.getDate(i,"data"),"jmedP");
							jmedpTAB0 = jmedpTAB0.sum(jmedCalculado);
							mkmTAB0.put(rsDataRealizar.getDate(i,"data"),"valorP", valorpTAB0);
							mkmTAB0.put(rsDataRealizar.getDate(i,"data"),"jmedP", jmedpTAB0);
							mkmTAB0.put(rsDataRealizar.getDate(i,"data"),"aPagar", valorpTAB0.sum(jmedpTAB0));
						}
					}
					
					int contador;
					int linha;
					TreeSet valoresUnicos = new TreeSet();
					valoresUnicos.addAll(mkmTAB0.keySet());
					Iterator iter = valoresUnicos.iterator();
					contador = 0;
					
					valorrTAB0 = new Decimal(0);
					valorpTAB0 = new Decimal(0);
					jmedrTAB0 = new Decimal(0);
					jmedpTAB0 = new Decimal(0);
					while(iter.hasNext()) {
						Object chave = iter.next();
						setMensagem("Exibindo documentos a realizar por data: "+new SimpleDateFormat("dd/MM/yyyy").format(chave));
						sprCtasDataRealizar.addRow();
						
						linha = sprCtasDataRealizar.getRowCount() - 1;
						sprCtasDataRealizar.setValueAt(chave, linha, "Data");
						sprCtasDataRealizar.setValueAt(mkmTAB0.getValorDecimal(chave,"valorR"), linha, "Valor (R)");
						sprCtasDataRealizar.setValueAt(mkmTAB0.getValorDecimal(chave,"jmedR"), linha, "J+M+E-D (R)");
						sprCtasDataRealizar.setValueAt(mkmTAB0.getValorDecimal(chave,"aReceber"), linha, "A Receber");
						sprCtasDataRealizar.setValueAt(mkmTAB0.getValorDecimal(chave,"valorP"), linha, "Valor (P)");
						sprCtasDataRealizar.setValueAt(mkmTAB0.getValorDecimal(chave,"jmedP"), linha, "J+M+E-D (P)");
						sprCtasDataRealizar.setValueAt(mkmTAB0.getValorDecimal(chave,"aPagar"), linha, "A Pagar");
						Object movdia = mkmTAB0.getValorDecimal(chave,"aReceber").subtract(mkmTAB0.getValorDecimal(chave,"aPagar"));
						sprCtasDataRealizar.setValueAt(movdia, linha, "Movimento do Dia");
						
						saldo = saldo.sum(mkmTAB0.getValorDecimal(chave,"aReceber").subtract(mkmTAB0.getValorDecimal(chave,"aPagar")));
						sprCtasDataRealizar.setValueAt(saldo, linha, "Saldo");
						if(saldo.compareTo(0.0)<0){
							sprCtasDataRealizar.setCellColor(linha, "Saldo", new Color(153,255,153), Color.RED);
						}
						
						/*TOTAIS*/
						valorrTAB0 = valorrTAB0.sum(mkmTAB0.getValorDecimal(chave,"valorR"));
						valorpTAB0 = valorpTAB0.sum(mkmTAB0.getValorDecimal(chave,"valorP"));
						jmedrTAB0 = jmedrTAB0.sum(mkmTAB0.getValorDecimal(chave,"jmedR"));
						jmedpTAB0 = jmedpTAB0.sum(mkmTAB0.getValorDecimal(chave,"jmedP"));
					}
					/*Seta totais ao sair do FOR*/
					txtDataValorR0.setValor(valorrTAB0);
					txtDataJMEDR0.setValor(jmedrTAB0);
					txtDataAReceber.setValor(valorrTAB0.sum(jmedrTAB0));
					txtDataValorP0.setValor(valorpTAB0);
					txtDataJMEDP0.setValor(jmedpTAB0);
					txtDataAPagar.setValor(valorpTAB0.sum(jmedpTAB0));
					txtDataMovDia0.setValor(txtDataAReceber.getValorDecimal().subtract(txtDataAPagar.getValorDecimal()));

					//TAB1 - Por data - Títulos realizados
					setMensagem("Selecionando documentos realizados por data");
					MultiKeyMap mkmTAB1 = new MultiKeyMap("valorR, jmedR, recebido, valorP, jmedP, pago");
					ListResultSet rsDataRealizado = da02Dao.findDoctosARealizarOrRealizadoOrderByVcto(
							false,
							txtCtaPgtoI.getValorDate(), 
							txtCtaPgtoF.getValorDate(), 
							chkCtaConsVcto.isSelected(), 
							rdoCtaVctoReal.isSelected(),
							txtCtaVctoI.getValorDate(), 
							txtCtaVctoF.getValorDate(), 
							rdoCtaReal.isSelected()?0:rdoCtaPrevisao.isSelected()?1:2, 
							btlAb15Cta.getWhereInicialFinal(), 
							btlAb02Cta.getWhereInicialFinal(), 
							btlAb19Cta.getWhereInicialFinal());
					
					for (int i = 0; i < rsDataRealizado.size(); i++) {
						if(rsDataRealizado.getInteger(i,"da02rp")==0){
							mkmTAB1.put(rsDataRealizado.getDate(i,"data"),"valorR",mkmTAB1.getValorDecimal(rsDataRealizado.getDate(i,"data"),"valorR").sum(rsDataRealizado.getDecimal(i,"da02valorq")) );
							mkmTAB1.put(rsDataRealizado.getDate(i,"data"),"jmedR",mkmTAB1.getValorDecimal(rsDataRealizado.getDate(i,"data"),"jmedR").sum(rsDataRealizado.getDecimal(i,"da02jurosq").sum(rsDataRealizado.getDecimal(i,"da02multaq")).sum(rsDataRealizado.getDecimal(i,"da02encargosq")).sum(rsDataRealizado.getDecimal(i,"da02descontoq"))) );
							mkmTAB1.put(rsDataRealizado.getDate(i,"data"),"recebido",mkmTAB1.getValorDecimal(rsDataRealizado.getDate(i,"data"),"recebido").sum(rsDataRealizado.getDecimal(i,"da02liquidoq")) );
						} else {
							mkmTAB1.put(rsDataRealizado.getDate(i,"data"),"valorP",mkmTAB1.getValorDecimal(rsDataRealizado.getDate(i,"data"),"valorP").sum(rsDataRealizado.getDecimal(i,"da02valorq")) );
							mkmTAB1.put(rsDataRealizado.getDate(i,"data"),"jmedP",mkmTAB1.getValorDecimal(rsDataRealizado.getDate(i,"data"),"jmedP").sum(rsDataRealizado.getDecimal(i,"da02jurosq").sum(rsDataRealizado.getDecimal(i,"da02multaq")).sum(rsDataRealizado.getDecimal(i,"da02encargosq")).sum(rsDataRealizado.getDecimal(i,"da02descontoq"))) );
							mkmTAB1.put(rsDataRealizado.getDate(i,"data"),"pago",mkmTAB1.getValorDecimal(rsDataRealizado.getDate(i,"data"),"pago").sum(rsDataRealizado.getDecimal(i,"da02liquidoq")));
						}
					}
	
					TreeSet valoresUnicos1 = new TreeSet();
					valoresUnicos1.addAll(mkmTAB1.keySet());
					Iterator iter1 = valoresUnicos1.iterator();
					valorrTAB0 = new Decimal(0);
					valorpTAB0 = new Decimal(0);
					jmedrTAB0 = new Decimal(0);
					jmedpTAB0 = new Decimal(0);
					Decimal saldo1 = new Decimal(0);
					
					while(iter1.hasNext()) {
						Object chave1 = iter1.next();
						setMensagem("Exibindo documentos realizado por data: "+new SimpleDateFormat("dd/MM/yyyy").format(chave1));
						sprCtasDataRealizado.addRow();
						
						linha = sprCtasDataRealizado.getRowCount() - 1;
						sprCtasDataRealizado.setValueAt(chave1, linha, "Data");
						sprCtasDataRealizado.setValueAt(mkmTAB1.getValorDecimal(chave1,"valorR"), linha, "Valor (R)");
						sprCtasDataRealizado.setValueAt(mkmTAB1.getValorDecimal(chave1,"jmedR"), linha, "J+M+E-D (R)");
						sprCtasDataRealizado.setValueAt(mkmTAB1.getValorDecimal(chave1,"recebido"), linha, "Recebido");
						sprCtasDataRealizado.setValueAt(mkmTAB1.getValorDecimal(chave1,"valorP"), linha, "Valor (P)");
						sprCtasDataRealizado.setValueAt(mkmTAB1.getValorDecimal(chave1,"jmedP"), linha, "J+M+E-D (P)");
						sprCtasDataRealizado.setValueAt(mkmTAB1.getValorDecimal(chave1,"pago"), linha, "Pago");
						Object movdia1 = mkmTAB1.getValorDecimal(chave1,"recebido").subtract(mkmTAB1.getValorDecimal(chave1,"pago"));
						sprCtasDataRealizado.setValueAt(movdia1, linha, "Movimento do Dia");
						
						saldo1 = saldo1.sum(mkmTAB1.getValorDecimal(chave1,"recebido").subtract(mkmTAB1.getValorDecimal(chave1,"pago")));
						sprCtasDataRealizado.setValueAt(saldo1, linha, "Saldo");
						if(saldo1.compareTo(0.0)<0){
							sprCtasDataRealizado.setCellColor(linha, "Saldo", new Color(153,255,153), Color.RED);
						}
						

						/*TOTAIS*/
						valorrTAB0 = valorrTAB0.sum(mkmTAB1.getValorDecimal(chave1,"valorR"));
						valorpTAB0 = valorpTAB0.sum(mkmTAB1.getValorDecimal(chave1,"valorP"));
						jmedrTAB0 = jmedrTAB0.sum(mkmTAB1.getValorDecimal(chave1,"jmedR"));
						jmedpTAB0 = jmedpTAB0.sum(mkmTAB1.getValorDecimal(chave1,"jmedP"));
					}
					/*Seta totais ao sair do FOR*/
					txtDataValorR1.setValor(valorrTAB0);
					txtDataJMEDR1.setValor(jmedrTAB0);
					txtDataRecebido.setValor(valorrTAB0.sum(jmedrTAB0));
					txtDataValorP1.setValor(valorpTAB0);
					txtDataJMEDP1.setValor(jmedpTAB0);
					txtDataPago.setValor(valorpTAB0.sum(jmedpTAB0));
					txtDataMovDia1.setValor(txtDataRecebido.getValorDecimal().subtract(txtDataPago.getValorDecimal()));
					


					//TAB2 - Por entidade - Títulos a realizar
					sprCtasEntRealizar.apagarSpread();
					sprCtasEntRealizado.apagarSpread();	
								
					MultiKeyMap mkmTAB2 = new MultiKeyMap("valorR, jmedR, aReceber, valorP, jmedP, aPagar");
					

					setMensagem("Selecionando documentos a realizar por entidade");
					ListResultSet rsEntRealizar = da02Dao.findDoctosARealizarOrRealizadoOrderByEnt(
							true,
							txtCtaPgtoI.getValorDate(), 
							txtCtaPgtoF.getValorDate(), 
							chkCtaConsVcto.isSelected(), 
							rdoCtaVctoReal.isSelected(),
							txtCtaVctoI.getValorDate(), 
							txtCtaVctoF.getValorDate(), 
							rdoCtaReal.isSelected()?0:rdoCtaPrevisao.isSelected()?1:2, 
							btlAb15Cta.getWhereInicialFinal(), 
							btlAb02Cta.getWhereInicialFinal(), 
							btlAb19Cta.getWhereInicialFinal());
					
					for (int i = 0; i < rsEntRealizar.size(); i++) {
						String entidade = rsEntRealizar.getString(i,"ab80codigo") + "-" + rsEntRealizar.getString(i,"aa80na");
							if(rsEntRealizar.getInteger(i,"da02rp")==0){
								valorrTAB0 = mkmTAB2.getValorDecimal(entidade, "valorR");
								valorrTAB0 = valorrTAB0.sum(rsEntRealizar.getDecimal(i,"da02valor")); 
								Decimal jmedCalculado = SCF0801.this.scfbo.calcularValorByJMED(new Decimal(0), new Date(), rsEntRealizar.getDate(i,"da02dtvcton"),
										rsEntRealizar.getDate(i,"da02dtlimdesc"), rsEntRealizar.getDecimal(i,"da02encargos"),
										rsEntRealizar.getDecimal(i,"da02juros"), rsEntRealizar.getDecimal(i,"da02multa"),
										rsEntRealizar.getDecimal(i,"da02desconto"));
								jmedrTAB0 = mkmTAB2.getValorDecimal(entidade, "jmedR");
								jmedrTAB0 = jmedrTAB0.sum(jmedCalculado); 
								mkmTAB2.put(entidade,"valorR", valorrTAB0);
								mkmTAB2.put(entidade,"jmedR", jmedrTAB0);
								mkmTAB2.put(entidade,"aReceber", valorrTAB0.sum(jmedrTAB0));
							} else {
								valorpTAB0 = mkmTAB2.getValorDecimal(entidade, "valorP");
								valorpTAB0 = valorpTAB0.sum(rsEntRealizar.getDecimal(i,"da02valor"));
								Decimal jmedCalculado = SCF0801.this.scfbo.calcularValorByJMED(new Decimal(0), new Date(), rsEntRealizar.getDate(i,"da02dtvcton"),
										rsEntRealizar.getDate(i,"da02dtlimdesc"), rsEntRealizar.getDecimal(i,"da02encargos"),
										rsEntRealizar.getDecimal(i,"da02juros"), rsEntRealizar.getDecimal(i,"da02multa"),
										rsEntRealizar.getDecimal(i,"da02desconto"));
								jmedpTAB0 = mkmTAB2.getValorDecimal(entidade, "jmedP");
								jmedpTAB0 = jmedpTAB0.sum(jmedCalculado);
								mkmTAB2.put(entidade,"valorP", valorpTAB0);
								mkmTAB2.put(entidade,"jmedP", jmedpTAB0);
								mkmTAB2.put(entidade,"aPagar", valorpTAB0.sum(jmedpTAB0));
							}
					}
					
					TreeSet valoresUnicos2 = new TreeSet();
					valoresUnicos2.addAll(mkmTAB2.keySet());
					Iterator iter2 = valoresUnicos2.iterator();
					Decimal valorrTAB01 = new Decimal(0);
					Decimal valorpTAB01 = new Decimal(0);
					Decimal jmedrTAB01 = new Decimal(0);
					Decimal jmedpTAB01 = new Decimal(0);
					Decimal saldo2 = new Decimal(0);
					
					while(iter2.hasNext()) {
						Object chave2 = iter2.next();
						setMensagem("Exibindo documentos a realizar por entidade: "+chave2);
						sprCtasEntRealizar.addRow();
						
						linha = sprCtasEntRealizar.getRowCount() - 1;
						sprCtasEntRealizar.setValueAt(chave2, linha, "entidade");
						sprCtasEntRealizar.setValueAt(mkmTAB2.getValorDecimal(chave2,"valorR"), linha, "Valor (R)");
						sprCtasEntRealizar.setValueAt(mkmTAB2.getValorDecimal(chave2,"jmedR"), linha, "J+M+E-D (R)");
						sprCtasEntRealizar.setValueAt(mkmTAB2.getValorDecimal(chave2,"aReceber"), linha, "A Receber");
						sprCtasEntRealizar.setValueAt(mkmTAB2.getValorDecimal(chave2,"valorP"), linha, "Valor (P)");
						sprCtasEntRealizar.setValueAt(mkmTAB2.getValorDecimal(chave2,"jmedP"), linha, "J+M+E-D (P)");
						sprCtasEntRealizar.setValueAt(mkmTAB2.getValorDecimal(chave2,"aPagar"), linha, "A Pagar");
						Object movdia2 = mkmTAB2.getValorDecimal(chave2,"aReceber").subtract(mkmTAB2.getValorDecimal(chave2,"aPagar"));
						sprCtasEntRealizar.setValueAt(movdia2, linha, "Movimento do Dia");
						
						saldo2 = saldo2.sum(mkmTAB2.getValorDecimal(chave2,"aReceber").subtract(mkmTAB2.getValorDecimal(chave2,"aPagar")));
						sprCtasEntRealizar.setValueAt(saldo2, linha, "Saldo");
						if(saldo2.compareTo(0.0)<0){
							sprCtasEntRealizar.setCellColor(linha, "Saldo", new Color(153,255,153), Color.RED);
						}
						
						/*TOTAIS*/
						valorrTAB01 = valorrTAB01.sum(mkmTAB2.getValorDecimal(chave2,"valorR"));
						valorpTAB01 = valorpTAB01.sum(mkmTAB2.getValorDecimal(chave2,"valorP"));
						jmedrTAB01 = jmedrTAB01.sum(mkmTAB2.getValorDecimal(chave2,"jmedR"));
						jmedpTAB01 = jmedpTAB01.sum(mkmTAB2.getValorDecimal(chave2,"jmedP"));
					}
					
					/*Seta totais ao sair do FOR*/
					txtEntValorR0.setValor(valorrTAB01);
					txtEntJMEDR0.setValor(jmedrTAB01);
					txtEntAReceber.setValor(valorrTAB01.sum(jmedrTAB01));
					txtEntValorP0.setValor(valorpTAB01);
					txtEntJMEDP0.setValor(jmedpTAB01);
					txtEntAPagar.setValor(valorpTAB01.sum(jmedpTAB01));
					txtEntMovDia0.setValor(txtEntAReceber.getValorDecimal().subtract(txtEntAPagar.getValorDecimal()));


					//TAB3 - Por entidade - Títulos realizados
					setMensagem("Selecionando documentos realizados por entidade");
					MultiKeyMap mkmTAB3 = new MultiKeyMap("valorR, jmedR, recebido, valorP, jmedP, pago");
					ListResultSet rsEntRealizado = da02Dao.findDoctosARealizarOrRealizadoOrderByEnt(
							false,
							txtCtaPgtoI.getValorDate(), 
							txtCtaPgtoF.getValorDate(), 
							chkCtaConsVcto.isSelected(), 
							rdoCtaVctoReal.isSelected(),
							txtCtaVctoI.getValorDate(), 
							txtCtaVctoF.getValorDate(), 
							rdoCtaReal.isSelected()?0:rdoCtaPrevisao.isSelected()?1:2, 
							btlAb15Cta.getWhereInicialFinal(), 
							btlAb02Cta.getWhereInicialFinal(), 
							btlAb19Cta.getWhereInicialFinal());
					
					for (int i = 0; i < rsEntRealizado.size(); i++) {
						String entidade2 = rsEntRealizado.getString(i,"ab80codigo") + "-" + rsEntRealizado.getString(i,"aa80na");
						if(rsEntRealizado.getInteger(i,"da02rp")==0){
							mkmTAB3.put(entidade2,"valorR",mkmTAB3.getValorDecimal(entidade2,"valorR").sum(rsEntRealizado.getDecimal(i,"da02valorq")) );
							mkmTAB3.put(entidade2,"jmedR",mkmTAB3.getValorDecimal(entidade2,"jmedR").sum(rsEntRealizado.getDecimal(i,"da02jurosq").sum(rsEntRealizado.getDecimal(i,"da02multaq")).sum(rsEntRealizado.getDecimal(i,"da02encargosq")).sum(rsEntRealizado.getDecimal(i,"da02descontoq"))) );
							mkmTAB3.put(entidade2,"recebido",mkmTAB3.getValorDecimal(entidade2,"recebido").sum(rsEntRealizado.getDecimal(i,"da02liquidoq")) );
						} else {
							mkmTAB3.put(entidade2,"valorP",mkmTAB3.getValorDecimal(entidade2,"valorP").sum(rsEntRealizado.getDecimal(i,"da02valorq")) );
							mkmTAB3.put(entidade2,"jmedP",mkmTAB3.getValorDecimal(entidade2,"jmedP").sum(rsEntRealizado.getDecimal(i,"da02jurosq").sum(rsEntRealizado.getDecimal(i,"da02multaq")).sum(rsEntRealizado.getDecimal(i,"da02encargosq")).sum(rsEntRealizado.getDecimal(i,"da02descontoq"))) );
							mkmTAB3.put(entidade2,"pago",mkmTAB3.getValorDecimal(entidade2,"pago").sum(rsEntRealizado.getDecimal(i,"da02liquidoq")));
						}
					}
					TreeSet valoresUnicos3 = new TreeSet();
					valoresUnicos3.addAll(mkmTAB3.keySet());
					Iterator iter3 = valoresUnicos3.iterator();
					valorrTAB01 = new Decimal(0);
					valorpTAB01 = new Decimal(0);
					jmedrTAB01 = new Decimal(0);
					jmedpTAB01 = new Decimal(0);
					Decimal saldo3 = new Decimal(0);
					
					while(iter3.hasNext()) {
						Object chave2 = iter3.next();
						setMensagem("Exibindo documentos realizado por entidade: "+chave2);
						sprCtasEntRealizado.addRow();
						
						linha = sprCtasEntRealizado.getRowCount() - 1;
						sprCtasEntRealizado.setValueAt(chave2, linha, "entidade");
						sprCtasEntRealizado.setValueAt(mkmTAB3.getValorDecimal(chave2,"valorR"), linha, "Valor (R)");
						sprCtasEntRealizado.setValueAt(mkmTAB3.getValorDecimal(chave2,"jmedR"), linha, "J+M+E-D (R)");
						sprCtasEntRealizado.setValueAt(mkmTAB3.getValorDecimal(chave2,"recebido"), linha, "Recebido");
						sprCtasEntRealizado.setValueAt(mkmTAB3.getValorDecimal(chave2,"valorP"), linha, "Valor (P)");
						sprCtasEntRealizado.setValueAt(mkmTAB3.getValorDecimal(chave2,"jmedP"), linha, "J+M+E-D (P)");
						sprCtasEntRealizado.setValueAt(mkmTAB3.getValorDecimal(chave2,"pago"), linha, "Pago");
						Object movdia3 = mkmTAB3.getValorDecimal(chave2,"recebido").subtract(mkmTAB3.getValorDecimal(chave2,"pago"));
						sprCtasEntRealizado.setValueAt(movdia3, linha, "Movimento do Dia");
						
						saldo3 = saldo3.sum(mkmTAB3.getValorDecimal(chave2,"recebido").subtract(mkmTAB3.getValorDecimal(chave2,"pago")));
						sprCtasEntRealizado.setValueAt(saldo3, linha, "Saldo");
						if(saldo3.compareTo(0.0)<0){
							sprCtasEntRealizado.setCellColor(linha, "Saldo", new Color(153,255,153), Color.RED);
						}
												

						/*TOTAIS*/
						valorrTAB01 = valorrTAB01.sum(mkmTAB3.getValorDecimal(chave2,"valorR"));
						valorpTAB01 = valorpTAB01.sum(mkmTAB3.getValorDecimal(chave2,"valorP"));
						jmedrTAB01 = jmedrTAB01.sum(mkmTAB3.getValorDecimal(chave2,"jmedR"));
						jmedpTAB01 = jmedpTAB01.sum(mkmTAB3.getValorDecimal(chave2,"jmedP"));
												
					}
					
					/*Seta totais ao sair do FOR*/
					txtEntValorR1.setValor(valorrTAB01);
					txtEntJMEDR1.setValor(jmedrTAB01);
					txtEntRecebido.setValor(valorrTAB01.sum(jmedrTAB01));
					txtEntValorP1.setValor(valorpTAB01);
					txtEntJMEDP1.setValor(jmedpTAB01);
					txtEntPago.setValor(valorpTAB01.sum(jmedpTAB01));
					txtEntMovDia1.setValor(txtEntRecebido.getValorDecimal().subtract(txtEntPago.getValorDecimal()));
					
					
					
					return true;
				}
			};
			if (!multitecThread.iniciaExecucao()) {
				return;
			}
			
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir contas por data/entidade - Contas.");
		}
	}
}
